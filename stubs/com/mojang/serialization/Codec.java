// Stand-in for DataFixerUpper's Codec: the mod only passes codecs around.
package com.mojang.serialization;

public interface Codec<A> {
}
