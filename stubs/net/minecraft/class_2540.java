// Stand-in for Minecraft's PacketByteBuf (class_2540): bytes written then read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_2540 {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private byte[] in;
	private int readIndex;

	public void writeBoolean(boolean value) {
		out.write(value ? 1 : 0);
	}

	public boolean readBoolean() {
		if (in == null) in = out.toByteArray();
		if (readIndex >= in.length) throw new IndexOutOfBoundsException("Nothing left to read");
		return in[readIndex++] != 0;
	}

	public int size() {
		return out.size();
	}
}
