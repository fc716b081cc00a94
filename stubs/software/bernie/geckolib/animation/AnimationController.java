// Stand-in for GeckoLib's AnimationController: its handler picks the animation; a triggered one wins for one process call.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}

	private final String name;
	private final AnimationStateHandler<T> handler;
	private final Map<String, RawAnimation> triggerable = new HashMap<>();
	private RawAnimation requested, current, triggered;

	/**
	 * The animatable and transitionTicks are ignored, so animations switch without any transition.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerable.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String animName) {
		RawAnimation animation = triggerable.get(animName);
		if (animation != null) triggered = animation;
		return animation != null;
	}


	public void setAnimation(RawAnimation animation) { requested = animation; }

	public PlayState process(boolean moving) { return process(new AnimationState<>(moving)); }

	public PlayState process(AnimationState<T> state) {
		state.controller = this;
		requested = null;
		PlayState result = handler.handle(state);
		// A triggered animation replaces the handler's choice for one process call only, while
		// GeckoLib keeps it playing until it finishes.
		current = triggered != null ? triggered : result == PlayState.CONTINUE ? requested : null;
		triggered = null;
		return result;
	}

	public String getName() { return name; }

	public RawAnimation getCurrentRawAnimation() { return current; }

	public RawAnimation getTriggeredAnimation() { return triggered; }
}
