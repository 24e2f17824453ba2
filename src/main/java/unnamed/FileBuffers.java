package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods for moving data between files, streams and byte buffers.
 */
public abstract class FileBuffers {

	/**
	 * Returns a read-only buffer mapped onto the whole contents of the specified file.
	 * @throws IOException if the file is empty, too large, or cannot be mapped
	 */
	public static MappedByteBuffer mapFile(File file) throws IOException {
		final long size = file.length();
		// The mapping length is an int-sized position range, so anything past Integer.MAX_VALUE
		// bytes cannot be mapped in one buffer.
		if (size > Integer.MAX_VALUE) {
			throw new IOException("File too large to map into memory");
		}
		// Zero-length files are rejected rather than returning an empty mapping.
		if (size == 0L) {
			throw new IOException("File unsuitable for memory mapping");
		}

		FileChannel channel = null;
		RandomAccessFile stream = null;
		try {
			stream = new RandomAccessFile(file, "r");
			channel = stream.getChannel();
			// The mapping stays valid after the channel and file are closed below, so both can be
			// released here.
			return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size).load();
		} finally {
			try {
				if (channel  != null) channel .close();
			} catch (IOException ignored) {}
			try {
				if (stream  != null) stream .close();
			} catch (IOException ignored) {}
		}
	}

	/**
	 * Holds at most one spare 16 KB read buffer; a thread takes it with getAndSet(null), so two
	 * threads never read into the same array.
	 */
	public static final AtomicReference<byte[]> bufferPool = new AtomicReference<byte[]>();

	/**
	 * Reads all bytes from an input stream into a byte buffer. Does not close the stream.
	 *
	 * @param aIn the input stream to read from
	 * @return a byte buffer of the data read from the stream
	 * @throws IOException if an I/O error occurs.
	 */
	public static ByteBuffer readStream(InputStream aIn, boolean preferHeapBuffer) throws IOException {
		ByteArrayOutputStream contents = new ByteArrayOutputStream(16 * 1024);
		// If another thread holds the pooled buffer, a fresh one is allocated instead of waiting.
		byte[] buffer = bufferPool.getAndSet(null);
		if (buffer == null) {
			buffer = new byte[16 * 1024];
		}
		try {
			while (true) {
				int r = aIn.read(buffer);
				if (r < 0) break;
				contents.write(buffer, 0, r);
			}
		} finally {
			// Return buffer to the pool, it might be used by another thread
			bufferPool.set(buffer);
		}

		byte[] data = contents.toByteArray();
		if (preferHeapBuffer) {
			return ByteBuffer.wrap(data);
		} else {
			ByteBuffer db = ByteBuffer.allocateDirect(data.length);
			// put leaves the position at the end of the data, so it is reset to 0 before
			// returning.
			return rewind(db.put(data));
		}
	}

	// Positions through Buffer so the call resolves to Buffer.position(int)
	public static ByteBuffer rewind(ByteBuffer buffer) {
		// ByteBuffer.position(int) is a covariant override on newer JDKs; calling through Buffer
		// keeps the call compatible with runtimes that lack it.
		return (ByteBuffer) ((Buffer)buffer).position(0);
	}

	public static byte[] toByteArray(ByteBuffer buffer) {
		ArraySlice a = null;
		// Read-only heap buffers report hasArray() as false, so they take the copying path.
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			a = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
		}

		// Returns the backing array itself only when it starts at offset 0 and the limit spans the
		// whole array; callers then share storage with the buffer.
		if (a != null && a.offset == 0 && a.length == a.array.length) {
			// avoid making copies if we can: the backing array holds exactly the buffer's contents
			return buffer.array();
		} else {
			// read-only buffer, or direct, or needs compaction anyway, do usual conversion
			ByteBuffer readOnly = buffer.asReadOnlyBuffer();
			// Copies bytes 0 to limit regardless of the buffer's current position.
			byte[] b = new byte[readOnly.limit()];
			rewind(readOnly).get(b);
			return b;
		}
	}

	public static void writeToFile(ByteBuffer buffer, File outputFile) throws IOException {
		// Writes from position 0, so bytes before the caller's position are written too.
		rewind(buffer);
		FileChannel channel = null;
		RandomAccessFile out = null;
		try {
			out = new RandomAccessFile(outputFile, "rw");
			channel = out.getChannel();
			channel.write(buffer);
			// Flushes content to storage but not file metadata before closing.
			channel.force(false);
			// Closed here so a close failure is thrown; the finally block only handles the paths
			// that skipped this.
			channel.close();
			out.close();
		} finally {
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException ignored) {}
			}

			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {}
			}
		}
	}
}
