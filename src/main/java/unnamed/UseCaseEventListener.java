/*
 * Declares a callback that takes a use-case event and returns one, plus its CameraConfig option
 * key.
 */
package unnamed;

import unnamed.CameraConfig.Option;
import unnamed.CameraUseCase.UseCaseEvent;

public interface UseCaseEventListener extends CallbackHolder {

    public static final Option<UseCaseEvent> callbackKey = Option.create("camerax.core.useCaseEventCallback",
            UseCaseEvent.class);

    UseCaseEvent onUseCaseEvent(UseCaseEvent event);
}
