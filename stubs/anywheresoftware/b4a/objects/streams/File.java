// Replacement runtime, written for this project from main.java's calls: files in the app's assets
// (read through the AssetManager) and in its internal folder (the app's files folder), and text
// read and written a line at a time.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class File {
	private static final String ASSETS = "AssetsDir";

	public String getDirAssets() {
		return ASSETS;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	/**
	 * For getDirAssets() this looks for a disk file under a folder named "AssetsDir", so a file in
	 * the assets gives false here. B4A's File.Exists finds files in the assets folder.
	 */
	public boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	public ObjectWrapper<InputStream> OpenInput(String dir, String fileName) throws IOException {
		if (dir.equals(ASSETS))
			return new ObjectWrapper<InputStream>(BA.applicationContext.getAssets().open(fileName));
		return new ObjectWrapper<InputStream>(new FileInputStream(new java.io.File(dir, fileName)));
	}

	public ObjectWrapper<OutputStream> OpenOutput(String dir, String fileName, boolean append) throws IOException {
		return new ObjectWrapper<OutputStream>(new FileOutputStream(new java.io.File(dir, fileName), append));
	}

	public static class TextReaderWrapper {
		private BufferedReader reader;

		public void Initialize(InputStream in) {
			reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		}

		/** The next line, or null at the end. */
		public String ReadLine() throws IOException {
			return reader.readLine();
		}

		public void Close() throws IOException {
			reader.close();
		}
	}

	public static class TextWriterWrapper {
		private Writer writer;

		public void Initialize(OutputStream out) {
			writer = new OutputStreamWriter(out, StandardCharsets.UTF_8);
		}

		public void WriteLine(String text) throws IOException {
			writer.write(text + "\n");
		}

		public void Close() throws IOException {
			writer.close();
		}
	}
}
