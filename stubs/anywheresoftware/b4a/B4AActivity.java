// Replacement runtime, written for this project from main.java's calls: an activity that keeps
// the items of its options menu.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
