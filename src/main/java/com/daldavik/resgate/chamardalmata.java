/*
 * Posts a notification that calls the player back while the game is away, and removes it when the
 * game returns. Android's callbacks pass each step on to a static sub through processBA's events:
 * create makes the channel, start posts the notification, and destroy cancels it. The subs reach
 * the running service only through mostCurrent, so they work only between onCreate and onDestroy.
 */
package com.daldavik.resgate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Service that main starts when it pauses and stops when it resumes. While it runs, a notification
 * calls the player back to the game; a tap on it opens main.
 */
public class chamardalmata extends Service {
	static chamardalmata mostCurrent;
	public static BA processBA;
	public static final int _notificacao = 1;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the create event is raised, because _service_create calls getSystemService
		// through mostCurrent.
		mostCurrent = this;
		// processBA outlives each service instance, so the subs are looked up only once per
		// process.
		if (processBA == null) {
			processBA = new BA(this, null, null, "com.daldavik.resgate", "com.daldavik.resgate.chamardalmata");
			processBA.loadHtSubs(this.getClass());
		}
		// A service has no activity to pause, so its events are raised at any time.
		processBA.raiseEvent2(null, true, "service_create", false);
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The starting intent is the sub's only argument.
		processBA.raiseEvent2(null, true, "service_start", false, intent);
		// If the system kills the process, Android does not recreate the service on its own; only
		// a new start brings it back.
		return START_NOT_STICKY;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Raised before mostCurrent is cleared, because _service_destroy cancels the notification
		// through it.
		processBA.raiseEvent2(null, true, "service_destroy", false);
		mostCurrent = null;
	}
	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}
	public static Class<?> getObject() {
		return chamardalmata.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
NotificationManager nm = mostCurrent.getSystemService(NotificationManager.class);
// The channel id "resgate" must match the one given to the builder below. Creating a channel that
// already exists is allowed, so this can run on every create.
nm.createNotificationChannel(new NotificationChannel("resgate","Resgate",NotificationManager.IMPORTANCE_DEFAULT));
return "";
}
public static String  _service_start(Intent _startingintent) throws Exception{
// The player is called back only when none of the game's screens is in front.
if (main.isAnyActivityVisible()==anywheresoftware.b4a.keywords.Common.True) {
// An early return leaves any notification posted earlier in place.
return "";
}
// A tap on the notification opens main and removes the notification.
PendingIntent abre = PendingIntent.getActivity(mostCurrent,0,new Intent(mostCurrent,main.class),PendingIntent.FLAG_IMMUTABLE);
// Request code 0 and the same target give the same pending intent on every start, and
// FLAG_IMMUTABLE keeps Android from changing its intent.
Notification n = new Notification.Builder(mostCurrent,"resgate")
		.setSmallIcon(android.R.drawable.star_on)
		.setContentTitle("Resgate")
		.setContentText("Os filhotes precisam de você! Volte ao jogo.")
		.setContentIntent(abre)
		.setAutoCancel(true)
		.build();
// The fixed id means a second start replaces the notification instead of adding another, and
// destroy cancels it by the same id.
mostCurrent.getSystemService(NotificationManager.class).notify(_notificacao,n);
return "";
}
public static String  _service_destroy() throws Exception{
mostCurrent.getSystemService(NotificationManager.class).cancel(_notificacao);
return "";
}
}
