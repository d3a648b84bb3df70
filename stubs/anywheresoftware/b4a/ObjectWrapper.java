// Replacement runtime, written for this project from main.java's calls: holds the Android object
// that a runtime call hands back, read with getObject().
package anywheresoftware.b4a;

public class ObjectWrapper<T> {
	protected T object;

	public ObjectWrapper() {
	}

	public ObjectWrapper(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}
}
