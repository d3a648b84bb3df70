// Replacement runtime, written for this project from main.java's calls: a view placed in a
// BALayout. Its position and size are read and set through its BALayout.LayoutParams, so they are
// known as soon as it is added; a view initialized with an event name raises <event>_click.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;

public class ViewWrapper<T extends View> extends ObjectWrapper<T> {
	/** The id given to the last view initialized. */
	public static int lastId;

	protected void innerInitialize(final BA ba, String eventName, T view) {
		object = view;
		view.setId(++lastId);
		if (eventName.length() > 0) {
			final String click = eventName.toLowerCase(BA.cul) + "_click";
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(ViewWrapper.this, click);
				}
			});
		}
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) object.getLayoutParams();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		object.requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		object.requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		object.requestLayout();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		object.requestLayout();
	}

	public void setVisible(boolean visible) {
		object.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public void BringToFront() {
		object.bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) object.getParent();
		parent.removeView(object);
		parent.addView(object, 0);
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) object.getParent();
		if (parent != null)
			parent.removeView(object);
	}
}
