// Stand-in for GeckoLib's RawAnimation: a list of animation stages.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stages keep the loop type as a string, unlike GeckoLib's, which use a LoopType and a count of
 * wait ticks.
 */
public final class RawAnimation {
	public record Stage(String animationName, String loopType) {
	}

	private final List<Stage> stages = new ArrayList<>();

	public static RawAnimation begin() { return new RawAnimation(); }

	public RawAnimation then(String animationName, String loopType) {
		stages.add(new Stage(animationName, loopType));
		return this;
	}

	public RawAnimation thenLoop(String animationName) { return then(animationName, "loop"); }

	public RawAnimation thenPlay(String animationName) { return then(animationName, "play_once"); }

	public RawAnimation thenPlayAndHold(String animationName) { return then(animationName, "hold_on_last_frame"); }

	public List<Stage> getAnimationStages() { return List.copyOf(stages); }

	@Override
	public boolean equals(Object o) { return o instanceof RawAnimation other && stages.equals(other.stages); }

	@Override
	public int hashCode() { return stages.hashCode(); }

	@Override
	public String toString() { return "RawAnimation" + stages; }
}
