// Replacement for the GIF decoder library that main.java calls, written for this project from its
// calls. The decoding itself is Glide's GIF decoder's (com.github.bumptech.glide:gifdecoder): every
// frame and every delay come from the GIF file.
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.InputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.keywords.Common;

public class GifDecoder {
	private final ArrayList<Bitmap> frames = new ArrayList<Bitmap>();
	private final ArrayList<Integer> delays = new ArrayList<Integer>();

	/** Gives Glide's decoder new bitmaps and arrays; each frame keeps its own bitmap. */
	private static class Provider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
		public Bitmap obtain(int width, int height, Bitmap.Config config) {
			return Bitmap.createBitmap(width, height, config);
		}

		public void release(Bitmap bitmap) {
		}

		public byte[] obtainByteArray(int size) {
			return new byte[size];
		}

		public void release(byte[] bytes) {
		}

		public int[] obtainIntArray(int size) {
			return new int[size];
		}

		public void release(int[] array) {
		}
	}

	/** Decodes every frame of the file with its delay in milliseconds. */
	public void Load(String dir, String fileName) throws Exception {
		InputStream in = Common.File.OpenInput(dir, fileName).getObject();
		StandardGifDecoder decoder = new StandardGifDecoder(new Provider());
		try {
			if (decoder.read(in, 0) != StandardGifDecoder.STATUS_OK)
				throw new java.io.IOException("Cannot decode " + fileName);
		} finally {
			in.close();
		}
		for (int i = 0; i < decoder.getFrameCount(); i++) {
			decoder.advance();
			frames.add(decoder.getNextFrame());
			delays.add(decoder.getDelay(i));
		}
	}

	public void DisposeFrames() {
		frames.clear();
		delays.clear();
	}

	public Bitmap Frame(int index) {
		return frames.get(index);
	}

	public int Delay(int index) {
		return delays.get(index);
	}

	public int getFrameCount() {
		return frames.size();
	}
}
