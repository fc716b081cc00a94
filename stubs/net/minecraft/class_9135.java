// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_2540, Boolean> field_48547 = new class_9139<>() {
		@Override
		public Boolean decode(class_2540 buf) {
			return buf.readBoolean();
		}

		@Override
		public void encode(class_2540 buf, Boolean value) {
			buf.writeBoolean(value);
		}
	};
}
