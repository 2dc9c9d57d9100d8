/*
 * ComponentCreator that builds FirebaseMessaging from the dependency container. It supplies the
 * app handle, instance ID, user agent, heartbeat and result provider, plus a transport factory.
 */
package unnamed;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class FirebaseMessagingFactory implements ComponentCreator {

    public static final ComponentCreator INSTANCE = new FirebaseMessagingFactory();

    public FirebaseMessagingFactory() {
    }

    @Override
    public final Object createComponent(DependencyContainer container) {
        // Assigned inside the argument list, so the null and json-encoding checks see the factory
        // fetched from the container.
        MessageTransportFactory transportFactory;
        // Without JSON support on the default destination the registrar's own transport factory is used
        FirebaseMessaging firebaseMessaging = new FirebaseMessaging(container.get(AppHandle.class), container.get(FirebaseInstanceId.class), container.get(UserAgentSource.class), container.get(HeartBeatSource.class), container.get(ResultProvider.class),
                (transportFactory = container.get(MessageTransportFactory.class)) == null || !TransportDestination.DEFAULT.getSupportedEncodings().contains(EncodingName.of("json"))
                        ? new FirebaseMessagingRegistrar.b_2() : transportFactory);
        return firebaseMessaging;
    }
}
