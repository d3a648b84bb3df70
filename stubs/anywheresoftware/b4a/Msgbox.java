// Replacement runtime, written for this project from main.java's calls: modal message boxes. A box
// shows its title, text and each button with a caption, and its call returns only once a button
// is tapped, while the main looper goes on handling the other messages (the tap among them).
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	/** Set when an open box is closed by dismiss rather than by a tap. */
	public static boolean isDismissing;
	private static AlertDialog open;
	private static int answer;

	/** Shows the box and waits for the tapped button's DialogInterface value. */
	public static int show(Context context, String title, String text, String positive, String cancel,
			String negative, Bitmap icon) throws Exception {
		DialogInterface.OnClickListener tap = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				answer = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(text).setCancelable(false);
		if (positive.length() > 0)
			b.setPositiveButton(positive, tap);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, tap);
		if (negative.length() > 0)
			b.setNegativeButton(negative, tap);
		if (icon != null)
			b.setIcon(new BitmapDrawable(context.getResources(), icon));
		AlertDialog outer = open;
		answer = 0;
		open = b.show();
		Method next = MessageQueue.class.getDeclaredMethod("next");
		Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
		next.setAccessible(true);
		recycle.setAccessible(true);
		MessageQueue queue = Looper.myQueue();
		while (answer == 0) {
			Message m = (Message) next.invoke(queue);
			m.getTarget().dispatchMessage(m);
			recycle.invoke(m);
		}
		int result = answer;
		answer = 0;
		open = outer;
		return result;
	}

	/** Closes the open box, if any, as if it were cancelled. */
	public static void dismiss(boolean cancelled) {
		if (open == null)
			return;
		isDismissing = true;
		open.dismiss();
		answer = DialogInterface.BUTTON_NEUTRAL;
	}
}
