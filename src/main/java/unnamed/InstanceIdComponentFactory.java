/*
 * Component creator that builds a new FirebaseInstanceId on each create call from five
 * dependencies fetched from the container; FACTORY holds one shared creator.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;

public final class InstanceIdComponentFactory implements ComponentCreator {
    public static final ComponentCreator FACTORY = new InstanceIdComponentFactory();

    @Override
    public final Object create(ComponentLookup container) {
        // The lookups follow the constructor's parameter order.
        FirebaseInstanceId firebaseInstanceId = new FirebaseInstanceId(
                container.get(AppInstance.class),
                container.get(EventSubscriber.class),
                container.get(UserAgentSource.class),
                container.get(HeartBeatSource.class),
                container.get(InstallationsApi.class)
        );
        return firebaseInstanceId;
    }
}
