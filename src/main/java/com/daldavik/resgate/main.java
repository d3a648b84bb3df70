/*
 * Runs a side-scrolling game in one Android activity. Lifecycle callbacks become named events that
 * are raised on processBA and handled by the underscore methods. Creation waits for the first
 * layout, then raises globals, activity_create and activity_resume in that order. activity_create
 * builds the views and timers, and resume or the play controls reach _reiniciar and _start. During
 * play, timers scroll the backgrounds, move _vilao, _filhote and the _osso row left, animate GIFs,
 * jump and drain energy, while a 25 ms timer tests collisions. State sits in static fields shared
 * by the methods, views hang off mostCurrent, and hs.dat keeps the record and sound settings.
 */
package com.daldavik.resgate;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

/**
 * Two layers share this class. The instance part adapts Android callbacks into events on
 * processBA, and the static underscore methods are the handlers for those events. The handlers
 * reach views only through mostCurrent, so they need an instance that has been created and is not
 * paused.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The game handlers dereference it for
	 * every view. WaitForLayout and ResumeMessage compare against it to drop work meant for an
	 * instance that is no longer in front.
	 */
	public static main mostCurrent;
	/**
	 * True once WaitForLayout has handled a measured layout. onCreate resets it so each new
	 * instance waits for its own layout, and WaitForLayout checks it first so a late post does
	 * nothing.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It selects process
	 * setup in onCreate, is passed to activity_create as the first-time flag, and is cleared right
	 * after that event.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the three _process_globals methods run once per process,
     * even though afterFirstLayout calls it on every creation.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built in onCreate only while isFirst is true. Later instances
	 * reuse it, so timers and handlers bound to it outlive any one activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance context for views and dialogs. It stays null from onCreate until
	 * afterFirstLayout, which is how onResume tells a creation still in progress apart from a real
	 * resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A later onCreate finishes
     * that instance if it is still alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of looking up an activity_keypress handler, filled on the first key press; the
     * keyup field below works the same way.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	public MediaPlayerWrapper _mpjump = null;
	public MediaPlayerWrapper _mpjab = null;
	public MediaPlayerWrapper _tema = null;
	/**
	 * Timer objects are created once per process in _process_globals and bound to their tick
	 * handlers in _activity_create. Because they are static, they keep their state across activity
	 * recreation.
	 */
	public static Timer _timer1 = null;
	/**
	 * Counts calls of _reiniciar since the last interstitial. It starts at 1 in _activity_create,
	 * and _reiniciar uses it to decide when it may show one.
	 */
	public static int _conta = 0;
	/**
	 * Approximate screen size read in _activity_create. It picks the scroll timer intervals and
	 * the ground height.
	 */
	public static double _tam = 0;
	public ImageViewWrapper _bg = null;
	public ImageViewWrapper _bg2 = null;
	public static Timer _timer2 = null;
	public ImageViewWrapper _dog = null;
	public ImageViewWrapper _vilao = null;
	public ImageViewWrapper _filhote = null;
	/**
	 * Height in pixels of the ground band at the bottom of the screen. Every runner stands on its
	 * top edge, and the banner fills it.
	 */
	public static int _chao = 0;
	/**
	 * Each _timerpula tick lifts the dog by _velocidade times _aceleracao pixels. _gravidade is
	 * taken off _aceleracao while the dog is above the _osso row.
	 */
	public static float _velocidade = 0f;
	public static float _aceleracao = 0f;
	public static float _gravidade = 0f;
	public ImageViewWrapper _osso1 = null;
	public ImageViewWrapper _osso2 = null;
	public ImageViewWrapper _osso3 = null;
	public ImageViewWrapper _osso4 = null;
	public ImageViewWrapper _osso5 = null;
	public static Timer _timervilao = null;
	public static Timer _timeranima = null;
	public static Timer _timeranimav = null;
	public static Timer _timeranimaf = null;
	public static Timer _timercolisoes = null;
	public static Timer _timercai = null;
	public static Timer _timerpula = null;
	public static Timer _timerenergia = null;
	public static Timer _timerinvencivel = null;
	public GifDecoder _gifdog = null;
	public GifDecoder _gifvilao = null;
	public GifDecoder _giffilhote = null;
	/**
	 * Top edge of the _osso row; _addosso sets it to half the screen height before placing the
	 * row.
	 */
	public static int _altura = 0;
	/**
	 * Current GIF frame indexes for the dog, _filhote and _vilao views; each animation timer
	 * advances and wraps its own index.
	 */
	public static int _framed = 0;
	public static int _framef = 0;
	public static int _framev = 0;
	/**
	 * Lives left. _timercolisoes_tick ends the game when this falls below 1, and _mostravidas
	 * shows it as digit images.
	 */
	public static int _vidas = 0;
	public static int _filhotes = 0;
	public static int _recorde = 0;
	public static boolean _running = false;
	public static boolean _jumping = false;
	/**
	 * Energy shown on _pbenergia. _timerenergia_tick takes 1 each second and ends the game at 0,
	 * while case 2 collisions and the _osso views add to it.
	 */
	public static int _energia = 0;
	/**
	 * Sound switch: 1 plays effects and the theme, 0 keeps everything silent. It is flipped by
	 * _ivsom_click and _ivmute_click and saved to hs.dat.
	 */
	public static int _som = 0;
	/**
	 * Seconds of invincibility left, counted down by _timerinv_tick and shown through
	 * _mostratempo.
	 */
	public static int _tempoinv = 0;
	public ImageViewWrapper _ivenergia = null;
	public ProgressBarWrapper _pbenergia = null;
	/**
	 * One-shot collision latches: 1 is _vilao, 2 to 6 are _osso1 to _osso5, and 7 is _filhote.
	 * Each is set when a hit is scored and cleared in _timervilao_tick once the object's right
	 * edge passes the dog's left edge. This way an overlap that lasts many 25 ms ticks counts
	 * once.
	 */
	public static boolean _colidiu1 = false;
	public static boolean _colidiu2 = false;
	public static boolean _colidiu3 = false;
	public static boolean _colidiu4 = false;
	public static boolean _colidiu5 = false;
	public static boolean _colidiu6 = false;
	public static boolean _colidiu7 = false;
	/**
	 * True after the game has ended through lives, case 3 or energy. It makes the play controls
	 * restart instead of resume, and makes _activity_resume only call _stop.
	 */
	public static boolean _fimjogo = false;
	/**
	 * Kind of the current _vilao, 1 to 9. It picks the GIF in _addvilao and the effect in
	 * _timercolisoes_tick.
	 */
	public static int _qualobstaculo = 0;
	public ImageViewWrapper _score1 = null;
	public ImageViewWrapper _score2 = null;
	public ImageViewWrapper _score3 = null;
	public ImageViewWrapper _ivfilhote = null;
	public ImageViewWrapper _ivcoracao = null;
	public ImageViewWrapper _ivvidas1 = null;
	public ImageViewWrapper _ivvidas2 = null;
	public ImageViewWrapper _ivmute = null;
	public ImageViewWrapper _ivsom = null;
	public ImageViewWrapper _ivtempo1 = null;
	public ImageViewWrapper _ivtempo2 = null;
	public AdViewWrapper _anuncio = null;
	public AdmobInterstitialsAds _anuncioint = null;
	public PanelWrapper _play = null;
	public PanelWrapper _mnu = null;
	public ImageViewWrapper _ivpause = null;
	/**
	 * While true, contact with kinds 3 and 5 to 9 costs nothing and hides the object, and
	 * _addvilao draws only kinds 5 to 9.
	 */
	public static boolean _invencivel = false;
	/**
	 * Set when an interstitial is shown; while true, _activity_resume neither restarts nor stops
	 * the game. Only _globals and _activity_create clear it.
	 */
	public static boolean _mostraad = false;
	public splash _splash = null;
	public chamardalmata _chamardalmata = null;

	 @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA and loads this class's handler
        // methods into it. Later creations share it and only finish a leftover instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.daldavik.resgate", "com.daldavik.resgate.main");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // flags are set first.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // The shared context drops its old activity context until afterFirstLayout publishes this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Views are sized in percent of the screen and need a measured layout, so creation
        // continues in WaitForLayout after the first layout pass instead of here.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a width. It then copies the
	 * measured size into the layout params and hands over to afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Polling stops if the instance was paused in the meantime.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order of calls matters. Process globals must exist before activity_create initializes
	 * the timers. _globals must fill mostCurrent's view fields before activity_create initializes
	 * those views. activity_create must run before the resume event, because that event may
	 * restart the game on those views.
	 */
	private void afterFirstLayout() {
        // Another instance became current while the layout was pending, and that instance does the
        // creation.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.daldavik.resgate", "com.daldavik.resgate.main");
        
        // The activity context is published weakly, so the shared process context can reach this
        // instance without keeping it alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events are raised before the normal sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.daldavik.resgate.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler still sees the first-time flag as
		// true.
		isFirst = false;
		// activity_create has run game code; if this instance stopped being current during it, no
		// resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the options menu is invalidated by reflection so the items added
        // during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects the items added through AddMenuItem; the list is read only when Android builds the
	 * options menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	 @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added means Android shows no menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection, only on API 11 and later, and only for
            // items flagged for the action bar.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Click events are named from the lowercased event name plus _click. For example, the
			// item added as mnuPause raises mnupause_click, which reaches _mnupause_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwarded only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
    public static Class<?> getObject() {
        return main.class;
    }
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
    	public boolean onMenuItemClick(android.view.MenuItem item) {
            // The item's title is passed as the event sender.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }
     @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The handler lookup runs once and is cached for later key presses.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, the back key is consumed at once and handled on a later turn of
			// the message loop rather than inside onKeyDown.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled inline. When the handler does not consume the key,
				// Android's default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress handler either from a posted message through run or inline through
	 * runDirectly, with the same result rule for both.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result on the back key finishes the
			// activity itself, because the default back handling was already bypassed. Any other
			// false result lets the caller fall through to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same cached lookup and result rule as key presses, without the back-key special case.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
		public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so getIntent returns the newest intent rather than the one that created the
		// activity.
		this.setIntent(intent);
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is raised for an instance whose creation never reached afterFirstLayout.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event is raised while mostCurrent still points here, because _activity_pause
        // reaches views through it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is restored first so that the message posted below, and any handler it
        // reaches, sees this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the instance weakly so a pending message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped if the instance was paused or replaced before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raised on every creation, so _globals resets the static game fields each time an
		// instance is created.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        // Tells whether either activity checked here is in front; each mostCurrent is non-null
        // only between that activity's resume and pause.
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (splash.mostCurrent != null);
        return vis;}

/**
 * Builds the whole game screen and its timers on every creation; _firsttime is true only the first
 * time in the process. Nothing moves yet: play begins when _activity_resume or a play control
 * calls _reiniciar or _start.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
_mostraad = anywheresoftware.b4a.keywords.Common.False;
// The restart counter starts at 1, so the third call of _reiniciar is the first one that can show
// an interstitial.
_conta = (int) (1);
_tam = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
// Done once per process. The invincibility timer ticks every second, the three GIF timers start
// with interval 0 and get real delays in _start, and the splash activity opens over this one.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_timerinvencivel.Initialize(processBA,"timerinv",(long) (1000));
_timeranima.Initialize(processBA,"timeranima",(long) (0));
_timeranimaf.Initialize(processBA,"timeranimaf",(long) (0));
_timeranimav.Initialize(processBA,"timeranimav",(long) (0));
_fimjogo = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("splash"));
 };
// Loads the saved values right after the first-time setup; a missing file leaves them as _globals
// set them.
_readoptions();
anywheresoftware.b4a.keywords.Common.Log("Tam. tela:"+BA.NumberToString(_tam));
 // larger screens get shorter scroll intervals
if (_tam>6) { 
// Both thresholds are strict, so a size of exactly 6 gets 50 ms and exactly 9 gets 15 ms. For
// example, 7 gives 15 ms and 10 gives 10 ms. _reiniciar repeats the same table.
if (_tam>9) { 
_timer1.Initialize(processBA,"Timer1",(long) (10));
_timer2.Initialize(processBA,"Timer2",(long) (10));
_timervilao.Initialize(processBA,"timervilao",(long) (10));
 }else {
_timer1.Initialize(processBA,"Timer1",(long) (15));
_timer2.Initialize(processBA,"Timer2",(long) (15));
_timervilao.Initialize(processBA,"timervilao",(long) (15));
 };
 }else {
_timer1.Initialize(processBA,"Timer1",(long) (50));
_timer2.Initialize(processBA,"Timer2",(long) (50));
_timervilao.Initialize(processBA,"timervilao",(long) (50));
 };
anywheresoftware.b4a.keywords.Common.Log("timer1: "+BA.NumberToString(_timer1.getInterval()));
// Energy drains on a 1 s tick, while collisions, _timerpula and _timercai share a 25 ms tick.
// Initialize leaves every timer off until _start enables it.
_timerenergia.Initialize(processBA,"Timerenergia",(long) (1000));
_timercolisoes.Initialize(processBA,"timercolisoes",(long) (25));
_timerpula.Initialize(processBA,"timerpula",(long) (25));
_timercai.Initialize(processBA,"timercai",(long) (25));
mostCurrent._mpjump.Initialize();
mostCurrent._mpjab.Initialize();
mostCurrent._tema.Initialize();
// These starting values are repeated in _reiniciar, and the two places must stay in step.
_vidas = (int) (5);
_energia = (int) (100);
_filhotes = (int) (0);
_jumping = anywheresoftware.b4a.keywords.Common.False;
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (6));
// With these values the first jump tick lifts the dog 10 x 2 = 20 px.
_velocidade = (float) (10);
_aceleracao = (float) (2);
_gravidade = (float) (0.6);
_som = (int) (1);
_invencivel = anywheresoftware.b4a.keywords.Common.False;
_tempoinv = (int) (0);
// An empty event name means the view raises no events. Named views such as ivpause reach handlers
// such as _ivpause_click.
mostCurrent._bg.Initialize(mostCurrent.activityBA,"");
mostCurrent._bg2.Initialize(mostCurrent.activityBA,"");
 // ground height, also used for the banner
if (_tam<6) { 
// This threshold differs from the interval table: a size of exactly 6 gets the 90 dip ground but
// the 50 ms interval.
_chao = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_chao = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._dog.Initialize(mostCurrent.activityBA,"");
mostCurrent._vilao.Initialize(mostCurrent.activityBA,"");
mostCurrent._filhote.Initialize(mostCurrent.activityBA,"");
mostCurrent._osso1.Initialize(mostCurrent.activityBA,"");
mostCurrent._osso2.Initialize(mostCurrent.activityBA,"");
mostCurrent._osso3.Initialize(mostCurrent.activityBA,"");
mostCurrent._osso4.Initialize(mostCurrent.activityBA,"");
mostCurrent._osso5.Initialize(mostCurrent.activityBA,"");
mostCurrent._ivcoracao.Initialize(mostCurrent.activityBA,"ivcoracao");
mostCurrent._ivenergia.Initialize(mostCurrent.activityBA,"ivenergia");
mostCurrent._pbenergia.Initialize(mostCurrent.activityBA,"pbenergia");
mostCurrent._ivfilhote.Initialize(mostCurrent.activityBA,"ivfilhote");
_colidiu1 = anywheresoftware.b4a.keywords.Common.False;
_colidiu2 = anywheresoftware.b4a.keywords.Common.False;
_colidiu3 = anywheresoftware.b4a.keywords.Common.False;
_colidiu4 = anywheresoftware.b4a.keywords.Common.False;
_colidiu5 = anywheresoftware.b4a.keywords.Common.False;
_colidiu6 = anywheresoftware.b4a.keywords.Common.False;
_colidiu7 = anywheresoftware.b4a.keywords.Common.False;
// The banner uses the smart size and is placed in the ground band further down. The interstitial
// is loaded ahead of time, so _activity_resume and _reiniciar can show it when its status says it
// is ready.
mostCurrent._anuncio.Initialize2(mostCurrent.activityBA,"Ad","YOUR_ADMOB_BANNER_UNIT_ID",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._anuncioint.Initialize(mostCurrent.activityBA,"AnuncioInt","YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
// The _mnu and _play panels are sized below without being initialized here, so they must come from
// this layout file.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// Each menu item's event name maps to a handler by lowercasing, for example mnuReiniciar to
// _mnureiniciar_click.
mostCurrent._activity.AddMenuItem("Reiniciar","mnuReiniciar");
mostCurrent._activity.AddMenuItem("Pausar","mnuPause");
mostCurrent._activity.AddMenuItem("Iniciar","mnuPlay");
// Each background is 300% of the screen width and 101% of its height. On a 1000 px wide screen, bg
// covers 0 to 3000 and bg2 starts just before 3000.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA));
mostCurrent._bg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._bg.setLeft((int) (0));
// SendToBack keeps the backgrounds behind the views loaded from the layout.
mostCurrent._bg.SendToBack();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bg2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (300),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (101),mostCurrent.activityBA));
mostCurrent._bg2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 // overlap by 1dip so no gap shows between the two backgrounds
mostCurrent._bg2.setLeft((int) (mostCurrent._bg.getLeft()+mostCurrent._bg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._bg2.SendToBack();
mostCurrent._bg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo.png").getObject()));
mostCurrent._bg2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fundo.png").getObject()));
mostCurrent._ivcoracao.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"heart.png").getObject()));
mostCurrent._ivcoracao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Both sides use a percent of the width, so the icon stays square on any aspect ratio; the lives
// and energy icons follow the same rule.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivcoracao.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._ivcoracao.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._ivcoracao.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._ivcoracao.BringToFront();
mostCurrent._ivvidas1.Initialize(mostCurrent.activityBA,"");
// The lives digits start as 5 plus a hidden second digit; _mostravidas replaces them at the end of
// this method.
mostCurrent._ivvidas1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5.png").getObject()));
mostCurrent._ivvidas1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivvidas1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._ivvidas1.setLeft((int) (mostCurrent._ivcoracao.getLeft()+mostCurrent._ivcoracao.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
mostCurrent._ivvidas1.setTop(mostCurrent._ivcoracao.getTop());
mostCurrent._ivvidas1.BringToFront();
mostCurrent._ivvidas2.Initialize(mostCurrent.activityBA,"");
mostCurrent._ivvidas2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._ivvidas2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivvidas2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA));
mostCurrent._ivvidas2.setLeft((int) (mostCurrent._ivvidas1.getLeft()+mostCurrent._ivvidas1.getWidth()));
mostCurrent._ivvidas2.setTop(mostCurrent._ivcoracao.getTop());
mostCurrent._ivvidas2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivvidas2.BringToFront();
mostCurrent._ivenergia.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"energia.png").getObject()));
mostCurrent._ivenergia.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivenergia.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._ivenergia.setTop(mostCurrent._ivcoracao.getTop());
mostCurrent._ivenergia.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbenergia.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// The energy icon and bar are centered as a pair. With a 1000 px screen, a 100 px icon and a 120
// px bar, the icon starts at 500 - 110 = 390 and the bar at 490.
mostCurrent._ivenergia.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-(mostCurrent._ivenergia.getWidth()+mostCurrent._pbenergia.getWidth())/(double)2));
mostCurrent._pbenergia.setLeft((int) (mostCurrent._ivenergia.getLeft()+mostCurrent._ivenergia.getWidth()));
// The bar is centered vertically on the middle of the heart icon.
mostCurrent._pbenergia.setTop((int) (mostCurrent._ivcoracao.getTop()+mostCurrent._ivcoracao.getHeight()/(double)2-mostCurrent._pbenergia.getHeight()/(double)2));
mostCurrent._pbenergia.BringToFront();
mostCurrent._pbenergia.setProgress(_energia);
mostCurrent._gifdog.DisposeFrames();
mostCurrent._gifdog.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dog.gif");
mostCurrent._giffilhote.DisposeFrames();
mostCurrent._giffilhote.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"filhote.gif");
_framed = (int) (0);
_framev = (int) (0);
_framef = (int) (0);
// _addfilhote positions _filhote from _vilao's right edge, so _addvilao must run first.
_addvilao();
_addfilhote();
_adddog();
_addosso();
// _score1 starts centered, while _score2 and _score3 are chained to its right and stay hidden
// until _mostrascore needs them.
mostCurrent._score1.Initialize(mostCurrent.activityBA,"");
mostCurrent._score2.Initialize(mostCurrent.activityBA,"");
mostCurrent._score3.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._score1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._score1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score1.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._score1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-(mostCurrent._score1.getWidth()/(double)2)));
mostCurrent._score1.setTop((int) (mostCurrent._ivenergia.getTop()+mostCurrent._ivenergia.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._score1.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._score2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._score2.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score2.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._score2.setLeft((int) (mostCurrent._score1.getLeft()+mostCurrent._score1.getWidth()));
mostCurrent._score2.setTop(mostCurrent._score1.getTop());
mostCurrent._score2.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._score3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._score3.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._score3.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._score3.setLeft((int) (mostCurrent._score2.getLeft()+mostCurrent._score2.getWidth()));
mostCurrent._score3.setTop(mostCurrent._score1.getTop());
mostCurrent._score3.BringToFront();
mostCurrent._ivpause.Initialize(mostCurrent.activityBA,"ivpause");
mostCurrent._ivpause.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause.png").getObject()));
mostCurrent._ivpause.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivpause.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The pause icon sits at the top right with a 5 dip margin, mirroring the heart at the top left.
mostCurrent._ivpause.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivpause.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._ivpause.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._ivpause.BringToFront();
mostCurrent._ivsom.Initialize(mostCurrent.activityBA,"ivsom");
mostCurrent._ivsom.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound.png").getObject()));
mostCurrent._ivsom.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivsom.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._ivsom.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The sound icons sit just above the ground band on the left: top = screen height - icon height -
// _chao - 5 dip.
mostCurrent._ivsom.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivsom.getHeight()-_chao-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._ivsom.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivsom.BringToFront();
mostCurrent._ivmute.Initialize(mostCurrent.activityBA,"ivmute");
mostCurrent._ivmute.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speaker.png").getObject()));
mostCurrent._ivmute.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivmute.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
// The mute icon shares the sound icon's spot; _activity_resume shows whichever of the two matches
// _som.
mostCurrent._ivmute.setLeft(mostCurrent._ivsom.getLeft());
mostCurrent._ivmute.setTop(mostCurrent._ivsom.getTop());
mostCurrent._ivmute.BringToFront();
mostCurrent._ivmute.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivtempo2.Initialize(mostCurrent.activityBA,"ivtempo2");
mostCurrent._ivtempo2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._ivtempo2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivtempo2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The invincibility time digits mirror the sound icons at the bottom right. _ivtempo2 holds the
// last digit and _ivtempo1 sits to its left.
mostCurrent._ivtempo2.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivtempo2.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._ivtempo2.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._ivtempo2.getHeight()-_chao-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._ivtempo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivtempo1.Initialize(mostCurrent.activityBA,"ivtempo1");
mostCurrent._ivtempo1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"0.png").getObject()));
mostCurrent._ivtempo1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivtempo1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._ivtempo1.setLeft((int) (mostCurrent._ivtempo2.getLeft()-mostCurrent._ivtempo1.getWidth()));
mostCurrent._ivtempo1.setTop(mostCurrent._ivtempo2.getTop());
mostCurrent._ivtempo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The pause panel is a square 25% of the width wide, centered on screen. _play is 85% of it and is
// centered in _mnu's own coordinates.
mostCurrent._mnu.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._mnu.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._mnu.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._mnu.getHeight()/(double)2));
mostCurrent._mnu.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._mnu.getWidth()/(double)2));
mostCurrent._play.setWidth((int) (mostCurrent._mnu.getWidth()*0.85));
mostCurrent._play.setHeight((int) (mostCurrent._mnu.getHeight()*0.85));
mostCurrent._play.setTop((int) (mostCurrent._mnu.getHeight()/(double)2-mostCurrent._play.getHeight()/(double)2));
mostCurrent._play.setLeft((int) (mostCurrent._mnu.getWidth()/(double)2-mostCurrent._play.getWidth()/(double)2));
// The banner fills the ground band: full width, _chao high, with its top at screen height - _chao.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._anuncio.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_chao),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_chao);
mostCurrent._anuncio.BringToFront();
mostCurrent._anuncio.LoadAd();
mostCurrent._anuncioint.LoadAd(mostCurrent.activityBA);
// Digit images are refreshed so the lives show the starting 5 and the score shows 0.
_mostrascore();
_mostravidas();
return "";
}
/**
 * Saves settings and stops play on every pause, so the next _activity_resume always finds _running
 * false. The chamardalmata service is started here and stopped again in _activity_resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._anuncio.Pause();
_saveoptions();
_stop();
anywheresoftware.b4a.keywords.Common.StartService(mostCurrent.activityBA,(Object)(chamardalmata.getObject()));
return "";
}
/**
 * Every resume follows a pause that called _stop. If an interstitial is ready, it is shown. While
 * _mostraad is set, the game is then left stopped. Otherwise, an ended game is only stopped again,
 * and any other game is reset by _reiniciar and starts from scratch.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._anuncio.Resume();
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(chamardalmata.getObject()));
if (_som==1) { 
mostCurrent._ivsom.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivsom.BringToFront();
mostCurrent._ivmute.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._ivsom.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivmute.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivmute.BringToFront();
 };
 // status 2: the interstitial is ready to be shown
if (mostCurrent._anuncioint.Status==2) { 
mostCurrent._anuncioint.Show(mostCurrent.activityBA);
_mostraad = anywheresoftware.b4a.keywords.Common.True;
 };
if (_mostraad==anywheresoftware.b4a.keywords.Common.False) { 
if (_running==anywheresoftware.b4a.keywords.Common.False) { 
if (_fimjogo==anywheresoftware.b4a.keywords.Common.True) { 
_stop();
 }else {
_reiniciar();
 };
 };
 };
return "";
}
/**
 * Any touch action starts a jump, since _action is not checked. A jump needs a running game, no
 * jump in progress, the dog's right edge left of the screen's right edge, and the jump timer off.
 * The walk animation pauses until the jump lands.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
if (_running==anywheresoftware.b4a.keywords.Common.True) { 
if (_jumping==anywheresoftware.b4a.keywords.Common.False) { 
// Each jump tick pushes the dog 6 px right, so this refuses a new jump once the dog has drifted to
// the right edge.
if (mostCurrent._dog.getLeft()+mostCurrent._dog.getWidth()<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)) { 
if (_timerpula.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_timerpula.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dog.setBitmap(mostCurrent._gifdog.Frame((int) (0)));
if (_som==1) { 
mostCurrent._mpjump.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jump.mp3");
mostCurrent._mpjump.Play();
 };
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
 };
return "";
}
/**
 * The banner ad events only log, and nothing in the game depends on them.
 */
public static String  _ad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("screen dismissed");
return "";
}
public static String  _ad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("failed: "+_error);
return "";
}
public static String  _ad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("received");
return "";
}
/**
 * Adds the dog at its base size of 28%x by 22%x, placed at 25%x and standing on the ground band.
 * Re-adding it after RemoveView is how _timerinv_tick and _reiniciar undo the 1.5x enlargement.
 */
public static String  _adddog() throws Exception{
mostCurrent._activity.AddView((android.view.View)(mostCurrent._dog.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
mostCurrent._dog.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._dog.setBitmap(mostCurrent._gifdog.Frame((int) (0)));
mostCurrent._dog.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
// Standing on the ground means top = screen height - _chao - own height; for example, 1920 - 270 -
// 240 = 1410. _start and _timerpula_tick test the ground with the same formula.
mostCurrent._dog.setTop((int) (mostCurrent._activity.getHeight()-_chao-mostCurrent._dog.getHeight()));
mostCurrent._dog.BringToFront();
return "";
}
/**
 * Places _filhote one full screen width past _vilao's right edge. For example, with a 1000 px
 * screen and _vilao at 1725 with width 150, _filhote starts at 2875.
 */
public static String  _addfilhote() throws Exception{
mostCurrent._activity.AddView((android.view.View)(mostCurrent._filhote.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._filhote.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._filhote.setBitmap(mostCurrent._giffilhote.Frame(_framef));
mostCurrent._filhote.setLeft((int) (mostCurrent._vilao.getLeft()+mostCurrent._vilao.getWidth()+mostCurrent._activity.getWidth()));
mostCurrent._filhote.setTop((int) (mostCurrent._activity.getHeight()-_chao-mostCurrent._filhote.getHeight()));
// Made visible again because a caught _filhote was hidden by _timercolisoes_tick.
mostCurrent._filhote.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._filhote.BringToFront();
return "";
}
/**
 * Lays the five _osso views edge to edge at half the screen height, with the first at twice the
 * screen width plus one view width. With a 1000 px screen and 70 px views, they start at 2140,
 * 2210, 2280, 2350 and 2420.
 */
public static String  _addosso() throws Exception{
_altura = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)/(double)2);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._osso1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._osso1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._osso1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"osso.png").getObject()));
mostCurrent._osso1.setLeft((int) ((mostCurrent._activity.getWidth()+mostCurrent._osso1.getWidth())*2));
mostCurrent._osso1.setTop(_altura);
mostCurrent._osso1.BringToFront();
// Every _osso is made visible again because collected ones were hidden by _timercolisoes_tick.
mostCurrent._osso1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._osso2.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._osso2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._osso2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"osso.png").getObject()));
mostCurrent._osso2.setLeft((int) (mostCurrent._osso1.getLeft()+mostCurrent._osso1.getWidth()));
mostCurrent._osso2.setTop(_altura);
mostCurrent._osso2.BringToFront();
mostCurrent._osso2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._osso3.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._osso3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._osso3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"osso.png").getObject()));
mostCurrent._osso3.setLeft((int) (mostCurrent._osso2.getLeft()+mostCurrent._osso2.getWidth()));
mostCurrent._osso3.setTop(_altura);
mostCurrent._osso3.BringToFront();
mostCurrent._osso3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._osso4.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._osso4.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._osso4.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"osso.png").getObject()));
mostCurrent._osso4.setLeft((int) (mostCurrent._osso3.getLeft()+mostCurrent._osso3.getWidth()));
mostCurrent._osso4.setTop(_altura);
mostCurrent._osso4.BringToFront();
mostCurrent._osso4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._osso5.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
mostCurrent._osso5.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._osso5.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"osso.png").getObject()));
mostCurrent._osso5.setLeft((int) (mostCurrent._osso4.getLeft()+mostCurrent._osso4.getWidth()));
mostCurrent._osso5.setTop(_altura);
mostCurrent._osso5.BringToFront();
mostCurrent._osso5.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds a fresh decoder each time, picks the kind of the next _vilao, loads its GIF and places it
 * off the right edge at 1.5 times the screen width plus its own width. For example, 1.5 x (1000 +
 * 150) = 1725.
 */
public static String  _addvilao() throws Exception{
mostCurrent._gifvilao = new GifDecoder();
 // the obstacle pool depends on the player's state
if (_invencivel==anywheresoftware.b4a.keywords.Common.True) { 
// Rnd excludes its upper bound, so the pools are 5 to 9 while invincible, 1 to 9 with fewer than 3
// lives, 2 to 9 with energy under 50, and 3 to 9 otherwise. The tests run in that order, so 2
// lives and 30 energy give 1 to 9.
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (5),(int) (10));
 }else if(_vidas<3) { 
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
 }else if(_energia<50) { 
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (2),(int) (10));
 }else {
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (3),(int) (10));
 };
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_qualobstaculo));
// Each kind from 1 to 9 has its own GIF; the default branch loads nothing, and none of the pools
// above reach it.
switch (_qualobstaculo) {
case 1:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"coracao.gif");
 break;
case 2:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comida.gif");
 break;
case 3:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gatomaluco.gif");
 break;
case 4:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"premio.gif");
 break;
case 5:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vilao.gif");
 break;
case 6:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vilao1.gif");
 break;
case 7:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vilao2.gif");
 break;
case 8:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vilao3.gif");
 break;
case 9:
mostCurrent._gifvilao.DisposeFrames();
mostCurrent._gifvilao.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vilao4.gif");
 break;
default:
 break;
}
;
// Both the 15% width and the 20% height are taken from the screen width, so the shape holds on any
// screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._vilao.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent._vilao.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._vilao.setBitmap(mostCurrent._gifvilao.Frame(_framev));
mostCurrent._vilao.setLeft((int) ((mostCurrent._activity.getWidth()+mostCurrent._vilao.getWidth())*1.5));
mostCurrent._vilao.setTop((int) (mostCurrent._activity.getHeight()-_chao-mostCurrent._vilao.getHeight()));
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vilao.BringToFront();
return "";
}
/**
 * A new interstitial is requested as soon as one closes, so a later status check in
 * _activity_resume or _reiniciar can find one ready.
 */
public static String  _anuncioint_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Anúncio Fechado!");
mostCurrent._anuncioint.LoadAd(mostCurrent.activityBA);
return "";
}
public static String  _anuncioint_adfailedtoload(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Falha ao carregar anúncio: "+_error);
return "";
}
public static String  _anuncioint_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Anúncio carregado!");
return "";
}
/**
 * Tests axis-aligned overlap on shrunk boxes. Each box keeps its top-left corner and loses width
 * and height, so the trimmed margin lies on the right and bottom. Coordinates arrive as strings
 * and are parsed back to doubles, except the second height, which is an int.
 */
public static boolean  _detectacolisao(String _xobj1,String _yobj1,String _wobj1,String _hobj1,String _xobj2,String _yobj2,String _wobj2,int _hobj2) throws Exception{
boolean _p1 = false;
boolean _p2 = false;
String _whitbox1 = "";
String _hhitbox1 = "";
int _hhitbox2 = 0;
String _whitbox2 = "";
 // hitboxes are shrunk to 90% of the width and 80% of the height
_whitbox1 = BA.NumberToString((double)(Double.parseDouble(_wobj1)*0.9));
_hhitbox1 = BA.NumberToString((double)(Double.parseDouble(_hobj1)*0.8));
_whitbox2 = BA.NumberToString((double)(Double.parseDouble(_wobj2)*0.9));
_hhitbox2 = (int) (_hobj2*0.8);
// Horizontal overlap needs each box to reach the other's left edge, and touching counts. For
// example, a dog at 270 with width 300 reaches 270 + 270 = 540, and a _vilao at 500 with width 150
// reaches 635, so both tests pass.
if (Double.parseDouble(_xobj2)+Double.parseDouble(_whitbox2)>=Double.parseDouble(_xobj1)&&Double.parseDouble(_xobj1)+Double.parseDouble(_whitbox1)>=Double.parseDouble(_xobj2)) { 
_p1 = anywheresoftware.b4a.keywords.Common.True;};
if (_hhitbox2+Double.parseDouble(_yobj2)>=Double.parseDouble(_yobj1)&&Double.parseDouble(_yobj1)+Double.parseDouble(_hhitbox1)>=Double.parseDouble(_yobj2)) { 
_p2 = anywheresoftware.b4a.keywords.Common.True;};
// Both axes must overlap, so a box high above the other never collides even when the two are
// horizontally aligned.
return (_p1 && _p2);
}
/**
 * Ends a game: stops every timer, marks the game ended, saves a new record at once and offers a
 * restart. Only the positive button restarts. Cancel and negative leave the game stopped with the
 * menu panel shown, and from there the play controls restart because _fimjogo is set.
 */
public static String  _fimdejogo() throws Exception{
int _resposta = 0;
_stop();
_fimjogo = anywheresoftware.b4a.keywords.Common.True;
// A tie is not a record; the score must exceed the stored one.
if (_filhotes>_recorde) { 
_recorde = _filhotes;
_saveoptions();
anywheresoftware.b4a.keywords.Common.Msgbox("Parabéns. O novo recorde é "+BA.NumberToString(_recorde)+".","Recorde",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Pontuação: "+BA.NumberToString(_filhotes)+" Recorde: "+BA.NumberToString(_recorde)+".","Fim de jogo",mostCurrent.activityBA);
 };
_resposta = anywheresoftware.b4a.keywords.Common.Msgbox2("Deseja reiniciar o jogo?","Fim de jogo","Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_resposta,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0:
_reiniciar();
 break;
case 1:
 break;
case 2:
 break;
default:
 break;
}
;
return "";
}
/**
 * Runs the process globals of main, splash and chamardalmata once per process. Checked exceptions
 * are wrapped, so callers without a throws clause can call it.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        main._process_globals();
splash._process_globals();
chamardalmata._process_globals();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Runs on every creation before _activity_create. It gives mostCurrent fresh wrapper objects and
 * resets every static game field except the timers, including _recorde, which only _readoptions
 * brings back.
 */
public static String  _globals() throws Exception{
mostCurrent._mpjump = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mpjab = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._tema = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_conta = 0;
_tam = 0;
mostCurrent._bg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bg2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dog = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vilao = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._filhote = new anywheresoftware.b4a.objects.ImageViewWrapper();
_chao = 0;
_velocidade = 0f;
_aceleracao = 0f;
_gravidade = 0f;
mostCurrent._osso1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._osso2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._osso3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._osso4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._osso5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gifdog = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._gifvilao = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._giffilhote = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_altura = 0;
_framed = 0;
_framef = 0;
_framev = 0;
_vidas = 0;
_filhotes = 0;
_recorde = 0;
_running = false;
_jumping = false;
_energia = 0;
_som = 0;
_tempoinv = 0;
mostCurrent._ivenergia = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pbenergia = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_colidiu1 = false;
_colidiu2 = false;
_colidiu3 = false;
_colidiu4 = false;
_colidiu5 = false;
_colidiu6 = false;
_colidiu7 = false;
_fimjogo = false;
_qualobstaculo = 0;
mostCurrent._score1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._score2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._score3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivfilhote = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivcoracao = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivvidas1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivvidas2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivmute = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivsom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivtempo1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._ivtempo2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anuncio = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._anuncioint = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
mostCurrent._play = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mnu = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ivpause = new anywheresoftware.b4a.objects.ImageViewWrapper();
_invencivel = false;
_mostraad = false;
return "";
}
/**
 * Turns sound on. The theme is reloaded and played only while a game is running, and the effects
 * pick up the new _som on their next call.
 */
public static String  _ivmute_click() throws Exception{
_som = (int) (1);
mostCurrent._ivmute.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivsom.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivsom.BringToFront();
if (_running==anywheresoftware.b4a.keywords.Common.True && _som==1) { 
mostCurrent._tema.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tema.ogg");
mostCurrent._tema.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tema.Play();
 };
return "";
}
/**
 * Pausing is just _stop; _start later resumes from the same positions.
 */
public static String  _ivpause_click() throws Exception{
_stop();
return "";
}
/**
 * Turns sound off and stops the theme; the effects are suppressed by their own _som checks.
 */
public static String  _ivsom_click() throws Exception{
_som = (int) (0);
mostCurrent._ivsom.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivmute.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivmute.BringToFront();
if (mostCurrent._tema.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tema.Stop();
 };
return "";
}
/**
 * Same as the pause icon.
 */
public static String  _mnupause_click() throws Exception{
_stop();
return "";
}
/**
 * Resumes only a game that is paused mid-play. In every other case, whether the game has ended or
 * is already running, it restarts from scratch. _play_click follows the same rule.
 */
public static String  _mnuplay_click() throws Exception{
if (_fimjogo==anywheresoftware.b4a.keywords.Common.False && _running==anywheresoftware.b4a.keywords.Common.False) { 
_start();
 }else {
_reiniciar();
 };
return "";
}
/**
 * The game is stopped before the question, so it stays frozen while the dialog is up. Unless the
 * positive button is chosen, it stays stopped with the menu panel shown.
 */
public static String  _mnureiniciar_click() throws Exception{
int _resposta = 0;
_stop();
_resposta = anywheresoftware.b4a.keywords.Common.Msgbox2("Deseja reiniciar o jogo?","Reiniciar","Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_resposta,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 0:
_reiniciar();
 break;
}
;
return "";
}
/**
 * Shows _filhotes with one image per digit, loaded as the digit character plus .png, and recenters
 * the group. One digit is centered alone, two start at 50%x minus _score1's width, and three are
 * centered on their total width.
 */
public static String  _mostrascore() throws Exception{
String _score = "";
String _un = "";
String _dec = "";
String _cen = "";
 // each digit of the score is shown as its own image
_score = BA.NumberToString(_filhotes);
if (_score.length()<2) { 
_un = BA.ObjectToString(_score.charAt((int) (0)));
mostCurrent._score2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._score1.getWidth()/(double)2));
mostCurrent._score1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._score1.BringToFront();
 }else if(_score.length()<3) { 
_un = BA.ObjectToString(_score.charAt((int) (0)));
_dec = BA.ObjectToString(_score.charAt((int) (1)));
mostCurrent._score3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._score1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._score1.getWidth()));
mostCurrent._score1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._score1.BringToFront();
mostCurrent._score2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score2.setLeft((int) (mostCurrent._score1.getLeft()+mostCurrent._score1.getWidth()));
mostCurrent._score2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dec+".png").getObject()));
mostCurrent._score2.BringToFront();
 }else {
_un = BA.ObjectToString(_score.charAt((int) (0)));
_dec = BA.ObjectToString(_score.charAt((int) (1)));
_cen = BA.ObjectToString(_score.charAt((int) (2)));
mostCurrent._score1.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-((mostCurrent._score1.getWidth()+mostCurrent._score2.getWidth()+mostCurrent._score3.getWidth())/(double)2)));
mostCurrent._score1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._score1.BringToFront();
mostCurrent._score2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score2.setLeft((int) (mostCurrent._score1.getLeft()+mostCurrent._score1.getWidth()));
mostCurrent._score2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dec+".png").getObject()));
mostCurrent._score2.BringToFront();
mostCurrent._score2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._score3.setLeft((int) (mostCurrent._score2.getLeft()+mostCurrent._score2.getWidth()));
mostCurrent._score3.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_cen+".png").getObject()));
mostCurrent._score3.BringToFront();
mostCurrent._score3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows _tempoinv as digits at the bottom right. One digit goes into _ivtempo2 alone, while two
 * digits put the first in _ivtempo1 and the second in _ivtempo2; for example, 29 loads 2.png and
 * 9.png. Values with three or more digits show only their first two.
 */
public static String  _mostratempo() throws Exception{
String _tempo = "";
String _un = "";
String _dec = "";
_tempo = BA.NumberToString(_tempoinv);
if (_tempo.length()<2) { 
_un = BA.ObjectToString(_tempo.charAt((int) (0)));
mostCurrent._ivtempo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivtempo2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivtempo2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._ivtempo2.BringToFront();
 }else {
_un = BA.ObjectToString(_tempo.charAt((int) (0)));
_dec = BA.ObjectToString(_tempo.charAt((int) (1)));
mostCurrent._ivtempo1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._ivtempo1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivtempo1.BringToFront();
mostCurrent._ivtempo2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dec+".png").getObject()));
mostCurrent._ivtempo2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivtempo2.BringToFront();
 };
return "";
}
/**
 * Shows _vidas as one or two digit images. Hearts can push the lives past 9; for example, 12 loads
 * 1.png and 2.png, and values past 99 show only their first two digits.
 */
public static String  _mostravidas() throws Exception{
String _vidastxt = "";
String _un = "";
String _dec = "";
_vidastxt = BA.NumberToString(_vidas);
if (_vidastxt.length()<2) { 
_un = BA.ObjectToString(_vidastxt.charAt((int) (0)));
mostCurrent._ivvidas2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivvidas1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._ivvidas1.BringToFront();
 }else {
_un = BA.ObjectToString(_vidastxt.charAt((int) (0)));
_dec = BA.ObjectToString(_vidastxt.charAt((int) (1)));
mostCurrent._ivvidas1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_un+".png").getObject()));
mostCurrent._ivvidas1.BringToFront();
mostCurrent._ivvidas2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivvidas2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dec+".png").getObject()));
mostCurrent._ivvidas2.BringToFront();
 };
return "";
}
public static String  _play_click() throws Exception{
if (_fimjogo==anywheresoftware.b4a.keywords.Common.False && _running==anywheresoftware.b4a.keywords.Common.False) { 
_start();
 }else {
_reiniciar();
 };
return "";
}
/**
 * Creates the timer objects once per process. _activity_create binds each timer to its tick
 * handler by event name, for example timervilao to _timervilao_tick.
 */
public static String  _process_globals() throws Exception{
_timer1 = new anywheresoftware.b4a.objects.Timer();
_timer2 = new anywheresoftware.b4a.objects.Timer();
_timervilao = new anywheresoftware.b4a.objects.Timer();
_timeranima = new anywheresoftware.b4a.objects.Timer();
_timeranimav = new anywheresoftware.b4a.objects.Timer();
_timeranimaf = new anywheresoftware.b4a.objects.Timer();
_timercolisoes = new anywheresoftware.b4a.objects.Timer();
_timercai = new anywheresoftware.b4a.objects.Timer();
_timerpula = new anywheresoftware.b4a.objects.Timer();
_timerenergia = new anywheresoftware.b4a.objects.Timer();
_timerinvencivel = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Reads hs.dat from internal storage as four lines, in the order _saveoptions writes them: record,
 * sound switch, invincibility flag and seconds left. With no file the current values stay. A line
 * that is not a number makes Double.parseDouble throw.
 */
public static String  _readoptions() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hs.dat")) { 
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hs.dat").getObject()));
_recorde = (int)(Double.parseDouble(_tr.ReadLine()));
_som = (int)(Double.parseDouble(_tr.ReadLine()));
_invencivel = BA.ObjectToBoolean(_tr.ReadLine());
_tempoinv = (int)(Double.parseDouble(_tr.ReadLine()));
_tr.Close();
 };
return "";
}
/**
 * Full restart. It resets counters and physics and clears every latch. It removes and re-adds the
 * moving views so they return to their start positions and the dog to its base size. It then
 * restores the scroll intervals and calls _start.
 */
public static String  _reiniciar() throws Exception{
_fimjogo = anywheresoftware.b4a.keywords.Common.False;
_vidas = (int) (5);
_energia = (int) (100);
_filhotes = (int) (0);
_jumping = anywheresoftware.b4a.keywords.Common.False;
_running = anywheresoftware.b4a.keywords.Common.False;
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (6));
_velocidade = (float) (10);
_aceleracao = (float) (2);
_gravidade = (float) (0.6);
_invencivel = anywheresoftware.b4a.keywords.Common.False;
_tempoinv = (int) (0);
mostCurrent._pbenergia.setProgress(_energia);
_mostrascore();
_mostravidas();
_framed = (int) (0);
_framev = (int) (0);
_framef = (int) (0);
_altura = (int) (mostCurrent._vilao.getHeight()*3-_chao);
_colidiu1 = anywheresoftware.b4a.keywords.Common.False;
_colidiu2 = anywheresoftware.b4a.keywords.Common.False;
_colidiu3 = anywheresoftware.b4a.keywords.Common.False;
_colidiu4 = anywheresoftware.b4a.keywords.Common.False;
_colidiu5 = anywheresoftware.b4a.keywords.Common.False;
_colidiu6 = anywheresoftware.b4a.keywords.Common.False;
_colidiu7 = anywheresoftware.b4a.keywords.Common.False;
_qualobstaculo = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10));
// Each view is removed before its add method runs, because the add methods call AddView again on
// the same view.
mostCurrent._dog.RemoveView();
mostCurrent._vilao.RemoveView();
mostCurrent._filhote.RemoveView();
mostCurrent._osso1.RemoveView();
mostCurrent._osso2.RemoveView();
mostCurrent._osso3.RemoveView();
mostCurrent._osso4.RemoveView();
mostCurrent._osso5.RemoveView();
_addvilao();
_addfilhote();
_adddog();
_addosso();
mostCurrent._ivtempo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivtempo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The same size-to-interval table as _activity_create, applied to timers that are already
// initialized.
if (_tam>6) { 
if (_tam>9) { 
_timer1.setInterval((long) (10));
_timer2.setInterval((long) (10));
_timervilao.setInterval((long) (10));
 }else {
_timer1.setInterval((long) (15));
_timer2.setInterval((long) (15));
_timervilao.setInterval((long) (15));
 };
 }else {
_timer1.setInterval((long) (50));
_timer2.setInterval((long) (50));
_timervilao.setInterval((long) (50));
 };
_start();
 // after a few restarts an interstitial is shown when one is ready
_conta = (int) (_conta+1);
// The counter goes 2, 3 and 4 over three calls. On the call that passes 3, an interstitial is
// shown if one is ready and the counter drops back to 1. If none is ready, the counter keeps
// rising and every later call tries again.
if (_conta>3) { 
if (mostCurrent._anuncioint.Status==2) { 
mostCurrent._anuncioint.Show(mostCurrent.activityBA);
_mostraad = anywheresoftware.b4a.keywords.Common.True;
_conta = (int) (1);
 };
 };
return "";
}
/**
 * Overwrites hs.dat, with append off, using four lines that _readoptions parses in the same order.
 * For example, a record of 12 with sound on and no invincibility writes 12, 1, false and 0.
 */
public static String  _saveoptions() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _tw = null;
_tw = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_tw.Initialize((java.io.OutputStream)(anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"hs.dat",anywheresoftware.b4a.keywords.Common.False).getObject()));
_tw.WriteLine(BA.NumberToString(_recorde));
_tw.WriteLine(BA.NumberToString(_som));
_tw.WriteLine(BA.ObjectToString(_invencivel));
_tw.WriteLine(BA.NumberToString(_tempoinv));
_tw.Close();
return "";
}
/**
 * The effects share the _mpjab player and load their file on every call; nothing plays while _som
 * is 0.
 */
public static String  _somjab() throws Exception{
if (_som==1) { 
mostCurrent._mpjab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"jab.mp3");
mostCurrent._mpjab.Play();
 };
return "";
}
/**
 * Same pattern as _somjab with another file; the jump sound alone uses _mpjump.
 */
public static String  _sommordida() throws Exception{
if (_som==1) { 
mostCurrent._mpjab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bite.mp3");
mostCurrent._mpjab.Play();
 };
return "";
}
public static String  _sompowerup() throws Exception{
if (_som==1) { 
mostCurrent._mpjab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"powerup.mp3");
mostCurrent._mpjab.Play();
 };
return "";
}
public static String  _somting() throws Exception{
if (_som==1) { 
mostCurrent._mpjab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ting.mp3");
mostCurrent._mpjab.Play();
 };
return "";
}
/**
 * Starts or resumes play from wherever the views are. It sets the GIF timers to their first-frame
 * delays and enables the timers that run throughout. It then resumes a mid-air jump or the walk
 * animation, hides the menu panel, and loads and plays the theme.
 */
public static String  _start() throws Exception{
_timeranima.setInterval(mostCurrent._gifdog.Delay((int) (0)));
_timeranimav.setInterval(mostCurrent._gifvilao.Delay((int) (0)));
_timeranimaf.setInterval(mostCurrent._giffilhote.Delay((int) (0)));
// Only the timer of the background in front runs, so they scroll 2 px a tick.
_timer1.setEnabled(mostCurrent._bg.getLeft()<mostCurrent._bg2.getLeft());
_timer2.setEnabled(mostCurrent._bg2.getLeft()<mostCurrent._bg.getLeft());
_timercolisoes.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 // resume a jump in progress if the dog is above the ground
if (mostCurrent._dog.getTop()<mostCurrent._activity.getHeight()-_chao-mostCurrent._dog.getHeight()) { 
_jumping = anywheresoftware.b4a.keywords.Common.True;
_timerpula.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_jumping = anywheresoftware.b4a.keywords.Common.False;
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_timeranimav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timeranimaf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timervilao.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timerenergia.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The invincibility countdown resumes only while seconds are left.
if (_invencivel==anywheresoftware.b4a.keywords.Common.True) { 
if (_tempoinv>0) { 
_timerinvencivel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
_mostrascore();
_mostravidas();
mostCurrent._mnu.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _running is set only after everything is enabled; touches and _ivmute_click read it.
_running = anywheresoftware.b4a.keywords.Common.True;
if (_som==1) { 
mostCurrent._tema.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tema.ogg");
mostCurrent._tema.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tema.Play();
 };
return "";
}
/**
 * Freezes play in place. Every timer that _start can enable is switched off, the theme stops, the
 * digits refresh and the menu panel appears. _jumping is cleared even in mid-air, because _start
 * works it out again from the dog's height.
 */
public static String  _stop() throws Exception{
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timercolisoes.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timeranimav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timeranimaf.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerpula.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timervilao.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerenergia.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timerinvencivel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._tema.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tema.Stop();
 };
_mostrascore();
_mostravidas();
mostCurrent._mnu.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnu.BringToFront();
_running = anywheresoftware.b4a.keywords.Common.False;
_jumping = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Moves both backgrounds 2 px left while this timer is the active one. Once bg is fully off the
 * left edge, it moves to bg2's right and timer2 takes over. With a 3000 px background, that
 * happens every 1500 ticks.
 */
public static String  _timer1_tick() throws Exception{
mostCurrent._bg.setLeft((int) (mostCurrent._bg.getLeft()-2));
mostCurrent._bg2.setLeft((int) (mostCurrent._bg2.getLeft()-2));
if (mostCurrent._bg.getLeft()+mostCurrent._bg.getWidth()<=mostCurrent._activity.getLeft()) { 
mostCurrent._bg.setLeft((int) (mostCurrent._bg2.getLeft()+mostCurrent._bg2.getWidth()));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Mirror of _timer1_tick with the two backgrounds swapped.
 */
public static String  _timer2_tick() throws Exception{
mostCurrent._bg2.setLeft((int) (mostCurrent._bg2.getLeft()-2));
mostCurrent._bg.setLeft((int) (mostCurrent._bg.getLeft()-2));
if (mostCurrent._bg2.getLeft()+mostCurrent._bg2.getWidth()<=mostCurrent._activity.getLeft()) { 
mostCurrent._bg2.setLeft((int) (mostCurrent._bg.getLeft()+mostCurrent._bg.getWidth()));
_timer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Advances the dog one GIF frame per tick and sets the interval to that frame's delay, so the walk
 * plays at the file's own timing. The index wraps to 0 at getFrameCount.
 */
public static String  _timeranima_tick() throws Exception{
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_framed = (int) (_framed+1);
if (_framed>=mostCurrent._gifdog.getFrameCount()) { 
_framed = (int) (0);};
_timeranima.setInterval(mostCurrent._gifdog.Delay(_framed));
mostCurrent._dog.setBitmap(mostCurrent._gifdog.Frame(_framed));
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 // walk the dog back to its base position after a jump
if (mostCurrent._dog.getLeft()>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA)) { 
mostCurrent._dog.setLeft((int) (mostCurrent._dog.getLeft()-5));
 };
return "";
}
/**
 * Same frame stepping as the dog animation, applied to _filhote.
 */
public static String  _timeranimaf_tick() throws Exception{
_timeranimaf.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_framef = (int) (_framef+1);
if (_framef>=mostCurrent._giffilhote.getFrameCount()) { 
_framef = (int) (0);};
_timeranimaf.setInterval(mostCurrent._giffilhote.Delay(_framef));
mostCurrent._filhote.setBitmap(mostCurrent._giffilhote.Frame(_framef));
_timeranimaf.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same frame stepping, applied to _vilao and its current decoder.
 */
public static String  _timeranimav_tick() throws Exception{
_timeranimav.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_framev = (int) (_framev+1);
if (_framev>=mostCurrent._gifvilao.getFrameCount()) { 
_framev = (int) (0);};
_timeranimav.setInterval(mostCurrent._gifvilao.Delay(_framev));
mostCurrent._vilao.setBitmap(mostCurrent._gifvilao.Frame(_framev));
_timeranimav.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Runs every 25 ms during play. It checks _vilao first, whose effect depends on _qualobstaculo,
 * then the five _osso views while energy is under 100, then _filhote. Each hit is scored once
 * thanks to its _colidiu latch, and the digit images are refreshed after every _vilao hit.
 */
public static String  _timercolisoes_tick() throws Exception{
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._vilao.getLeft()),BA.NumberToString(mostCurrent._vilao.getTop()),BA.NumberToString(mostCurrent._vilao.getWidth()),mostCurrent._vilao.getHeight())  && _colidiu1==anywheresoftware.b4a.keywords.Common.False) { 
// Set for every case, including those that hide nothing, so the same obstacle cannot hit again
// before it passes the dog. Set first, so a restart from _fimdejogo below clears it for the new game.
_colidiu1 = anywheresoftware.b4a.keywords.Common.True;
switch (_qualobstaculo) {
case 1:
 // heart: extra life
_somting();
_vidas = (int) (_vidas+1);
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break;
case 2:
 // food: energy
_sommordida();
_energia = (int) (_energia+15);
if (_energia>=100) { 
_energia = (int) (100);};
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break;
// Case 3 ends the game at once unless the dog is invincible, in which case it is only hidden.
case 3:
if (_invencivel==anywheresoftware.b4a.keywords.Common.False) { 
_somjab();
_fimdejogo();
 }else {
_sommordida();
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
case 4:
 // prize: 30 seconds of invincibility with a bigger dog
if (_invencivel==anywheresoftware.b4a.keywords.Common.False) { 
_sompowerup();
_invencivel = anywheresoftware.b4a.keywords.Common.True;
_tempoinv = (int) (30);
_timerinvencivel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The 1.5x size is undone when _timerinv_tick re-adds the dog. The top is recomputed so the larger
// dog still stands on the ground.
mostCurrent._dog.setWidth((int) (mostCurrent._dog.getWidth()*1.5));
mostCurrent._dog.setHeight((int) (mostCurrent._dog.getHeight()*1.5));
mostCurrent._dog.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA));
mostCurrent._dog.setTop((int) (mostCurrent._activity.getHeight()-_chao-mostCurrent._dog.getHeight()));
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
// Kinds 5 to 9 cost one life and stay visible, passing through the dog; while invincible, they are
// hidden instead.
default:
if (_invencivel==anywheresoftware.b4a.keywords.Common.False) { 
_somjab();
_vidas = (int) (_vidas-1);
 }else {
_sommordida();
mostCurrent._vilao.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 break;
}
;
_mostrascore();
_mostravidas();
// Checked after every _vilao hit, so a life lost at 1 life ends the game through _fimdejogo.
if (_vidas<1) { 
_fimdejogo();
 };
 };
// While energy is at 100 the _osso views are not collected, so they stay visible and pass by.
if (_energia<100) { 
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._osso1.getLeft()),BA.NumberToString(mostCurrent._osso1.getTop()),BA.NumberToString(mostCurrent._osso1.getWidth()),mostCurrent._osso1.getHeight())  && _colidiu2==anywheresoftware.b4a.keywords.Common.False) { 
_energia = (int) (_energia+2);
mostCurrent._osso1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sommordida();
_colidiu2 = anywheresoftware.b4a.keywords.Common.True;
 };
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._osso2.getLeft()),BA.NumberToString(mostCurrent._osso2.getTop()),BA.NumberToString(mostCurrent._osso2.getWidth()),mostCurrent._osso2.getHeight())  && _colidiu3==anywheresoftware.b4a.keywords.Common.False) { 
_energia = (int) (_energia+2);
mostCurrent._osso2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sommordida();
_colidiu3 = anywheresoftware.b4a.keywords.Common.True;
 };
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._osso3.getLeft()),BA.NumberToString(mostCurrent._osso3.getTop()),BA.NumberToString(mostCurrent._osso3.getWidth()),mostCurrent._osso3.getHeight())  && _colidiu4==anywheresoftware.b4a.keywords.Common.False) { 
_energia = (int) (_energia+2);
mostCurrent._osso3.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sommordida();
_colidiu4 = anywheresoftware.b4a.keywords.Common.True;
 };
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._osso4.getLeft()),BA.NumberToString(mostCurrent._osso4.getTop()),BA.NumberToString(mostCurrent._osso4.getWidth()),mostCurrent._osso4.getHeight())  && _colidiu5==anywheresoftware.b4a.keywords.Common.False) { 
_energia = (int) (_energia+2);
mostCurrent._osso4.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sommordida();
_colidiu5 = anywheresoftware.b4a.keywords.Common.True;
 };
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._osso5.getLeft()),BA.NumberToString(mostCurrent._osso5.getTop()),BA.NumberToString(mostCurrent._osso5.getWidth()),mostCurrent._osso5.getHeight())  && _colidiu6==anywheresoftware.b4a.keywords.Common.False) { 
_energia = (int) (_energia+2);
mostCurrent._osso5.setVisible(anywheresoftware.b4a.keywords.Common.False);
_sommordida();
_colidiu6 = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// _filhote is the score: each one caught adds 1 and stays hidden until _addfilhote recycles it.
if (_detectacolisao(BA.NumberToString(mostCurrent._dog.getLeft()),BA.NumberToString(mostCurrent._dog.getTop()),BA.NumberToString(mostCurrent._dog.getWidth()),BA.NumberToString(mostCurrent._dog.getHeight()),BA.NumberToString(mostCurrent._filhote.getLeft()),BA.NumberToString(mostCurrent._filhote.getTop()),BA.NumberToString(mostCurrent._filhote.getWidth()),mostCurrent._filhote.getHeight())  && _colidiu7==anywheresoftware.b4a.keywords.Common.False) { 
_filhotes = (int) (_filhotes+1);
_mostrascore();
mostCurrent._filhote.setVisible(anywheresoftware.b4a.keywords.Common.False);
_somting();
_colidiu7 = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Takes 1 energy per second, so from a full 100 with nothing picked up the game ends 100 ticks
 * later. At 0, play stops and the game is marked ended; only the positive button restarts it.
 */
public static String  _timerenergia_tick() throws Exception{
int _resposta = 0;
_energia = (int) (_energia-1);
mostCurrent._pbenergia.setProgress(_energia);
if (_energia<=0) { 
_stop();
_fimjogo = anywheresoftware.b4a.keywords.Common.True;
_resposta = anywheresoftware.b4a.keywords.Common.Msgbox2("Que pena, a energia acabou. Deseja reiniciar o jogo?","Fim de jogo","Sim","","Não",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_resposta,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0:
_reiniciar();
 break;
case 1:
 break;
case 2:
 break;
default:
 break;
}
;
 };
return "";
}
/**
 * Counts invincibility down once per second, decrementing before showing, so from 30 the first
 * tick shows 29. The tick that reaches 0 ends invincibility, hides the digits and plays
 * _sompowerup.
 */
public static String  _timerinv_tick() throws Exception{
_tempoinv = (int) (_tempoinv-1);
_mostratempo();
if (_tempoinv<1) { 
_timerinvencivel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_invencivel = anywheresoftware.b4a.keywords.Common.False;
_sompowerup();
mostCurrent._ivtempo1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivtempo2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 // re-adding the dog restores its normal size
mostCurrent._dog.RemoveView();
_adddog();
 };
return "";
}
/**
 * Runs one jump step every 25 ms: the dog rises by _velocidade x _aceleracao px and drifts 6 px
 * right. Below the _osso row it climbs about 20 px a tick. Above the row _aceleracao loses
 * _gravidade each tick, so the steps shrink to about 14, 8 and 2, then turn into falls of about 4,
 * 10 and more. Once the dog is back below the row, the fall speed stops changing.
 */
public static String  _timerpula_tick() throws Exception{
_jumping = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._dog.setTop((int) (mostCurrent._dog.getTop()-(_velocidade*_aceleracao)));
mostCurrent._dog.setLeft((int) (mostCurrent._dog.getLeft()+6));
if (mostCurrent._dog.getTop()<mostCurrent._osso1.getTop()) { 
_aceleracao = (float) (_aceleracao-_gravidade);
 };
// Landing snaps the dog onto the ground, resets _aceleracao to 2 for the next jump and hands back
// to the walk animation.
if (mostCurrent._dog.getTop()>=mostCurrent._activity.getHeight()-_chao-mostCurrent._dog.getHeight()) { 
mostCurrent._dog.setTop((int) (mostCurrent._activity.getHeight()-_chao-mostCurrent._dog.getHeight()));
_jumping = anywheresoftware.b4a.keywords.Common.False;
_aceleracao = (float) (2);
_timerpula.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_timeranima.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_som==1) { 
mostCurrent._mpjab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bounce.mp3");
mostCurrent._mpjab.Play();
 };
 };
return "";
}
/**
 * Moves _vilao, _filhote and all five _osso views 5 px left per tick, which at a 10 ms interval is
 * 500 px a second. A latch is cleared once its object's right edge passes the dog's left edge.
 * Objects fully off the left edge are recycled: _vilao and _filhote one at a time, and the _osso
 * row as a group when _osso5 leaves.
 */
public static String  _timervilao_tick() throws Exception{
mostCurrent._vilao.setLeft((int) (mostCurrent._vilao.getLeft()-5));
// _vilao and _filhote use a strict comparison and the _osso views use less-or-equal; either way a
// latch reopens only after its object has passed the dog.
if (mostCurrent._vilao.getLeft()+mostCurrent._vilao.getWidth()<mostCurrent._dog.getLeft()) { 
_colidiu1 = anywheresoftware.b4a.keywords.Common.False;};
// Recycling _vilao also draws a new kind, so the next one may differ.
if (mostCurrent._vilao.getLeft()+mostCurrent._vilao.getWidth()<=mostCurrent._activity.getLeft()) { 
mostCurrent._vilao.RemoveView();
_addvilao();
 };
mostCurrent._filhote.setLeft((int) (mostCurrent._filhote.getLeft()-5));
if (mostCurrent._filhote.getLeft()+mostCurrent._filhote.getWidth()<mostCurrent._dog.getLeft()) { 
_colidiu7 = anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._filhote.getLeft()+mostCurrent._filhote.getWidth()<=mostCurrent._activity.getLeft()) { 
mostCurrent._filhote.RemoveView();
_addfilhote();
 };
mostCurrent._osso1.setLeft((int) (mostCurrent._osso1.getLeft()-5));
if (mostCurrent._osso1.getLeft()+mostCurrent._osso1.getWidth()<=mostCurrent._dog.getLeft()) { 
_colidiu2 = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._osso2.setLeft((int) (mostCurrent._osso2.getLeft()-5));
if (mostCurrent._osso2.getLeft()+mostCurrent._osso2.getWidth()<=mostCurrent._dog.getLeft()) { 
_colidiu3 = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._osso3.setLeft((int) (mostCurrent._osso3.getLeft()-5));
if (mostCurrent._osso3.getLeft()+mostCurrent._osso3.getWidth()<=mostCurrent._dog.getLeft()) { 
_colidiu4 = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._osso4.setLeft((int) (mostCurrent._osso4.getLeft()-5));
if (mostCurrent._osso4.getLeft()+mostCurrent._osso4.getWidth()<=mostCurrent._dog.getLeft()) { 
_colidiu5 = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._osso5.setLeft((int) (mostCurrent._osso5.getLeft()-5));
if (mostCurrent._osso5.getLeft()+mostCurrent._osso5.getWidth()<=mostCurrent._dog.getLeft()) { 
_colidiu6 = anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._osso5.getLeft()+mostCurrent._osso5.getWidth()<=mostCurrent._activity.getLeft()) { 
mostCurrent._osso1.RemoveView();
mostCurrent._osso2.RemoveView();
mostCurrent._osso3.RemoveView();
mostCurrent._osso4.RemoveView();
mostCurrent._osso5.RemoveView();
_addosso();
 };
return "";
}
}
