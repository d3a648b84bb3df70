// Replacement runtime, written for this project from main.java's calls: a panel, as bound from a
// layout file by ActivityWrapper.LoadLayout.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

/**
 * B4A's Panel also has its own members, such as AddView and LoadLayout; this one has none, so only
 * the ViewWrapper members work on it.
 */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
}
