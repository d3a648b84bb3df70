// Replacement runtime, written for this project from main.java's calls: a module's activity. Views
// are added to its BALayout, layout files are loaded into it with their tagged views bound to the
// module's fields, and a touch on it raises <event>_touch(action, x, y).
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(final BA ba, String eventName) {
		this.ba = ba;
		final String touch = eventName.toLowerCase(BA.cul) + "_touch";
		ba.layout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				ba.raiseEvent(ActivityWrapper.this, touch, e.getAction(), e.getX(), e.getY());
				return true;
			}
		});
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.layout.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Inflates the layout resource of that name into the activity. Each view with a tag is bound to
	 * the module's field named _tag, and a tap on it raises tag_click.
	 */
	public void LoadLayout(String name, BA ba) throws Exception {
		// B4A's own LoadLayout reads a Designer .bal file from the assets; this one inflates an
		// Android layout resource of the same name, so each layout has to exist under res/layout
		// instead.
		int id = ba.context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", ba.packageName);
		LayoutInflater.from(ba.context).inflate(id, ba.layout, true);
		bind(ba, ba.layout);
	}

	@SuppressWarnings("unchecked")
	private void bind(BA ba, View view) throws Exception {
		if (view.getTag() instanceof String) {
			String tag = ((String) view.getTag()).toLowerCase(BA.cul);
			Field field = ba.activity.getClass().getField("_" + tag);
			ViewWrapper<View> wrapper = (ViewWrapper<View>) field.getType().getConstructor().newInstance();
			wrapper.innerInitialize(ba, tag, view);
			field.set(ba.activity, wrapper);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(ba, ((ViewGroup) view).getChildAt(i));
		}
	}

	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public int getWidth() {
		return ba.layout.getLayoutParams().width;
	}

	public int getHeight() {
		return ba.layout.getLayoutParams().height;
	}

	public int getLeft() {
		return ba.layout.getLeft();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
