/*
 * Provides five shared Firebase component factories. Each create call passes the given
 * ComponentContainer to one static method, picked by the kind field, and returns that method's
 * result as the component instance.
 */
package componentfactory;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactories implements ComponentFactory {
  /**
   * Chooses the branch in create. Values 0 to 3 each have their own case, and any other value,
   * including 4, falls to the default branch.
   */
  public final int kind;
  public ComponentFactories(int kind) {this.kind = kind;}
  public static final ComponentFactories TRANSPORT = new ComponentFactories(0);
  public static final ComponentFactories HEART_BEAT = new ComponentFactories(1);
  public static final ComponentFactories INSTALLATIONS = new ComponentFactories(2);
  public static final ComponentFactories MESSAGING = new ComponentFactories(3);
  public static final ComponentFactories USER_AGENT = new ComponentFactories(4);
  @Override public final Object create(ComponentContainer container) {
    switch (kind) {
      case 0:
      return TransportRegistrar.a(container);
      case 1:
      return DefaultHeartBeatController.b(container);
      case 2:
      return FirebaseInstallationsRegistrar.a(container);
      case 3:
      return FirebaseMessagingRegistrar.a(container);
      default:
      return DefaultUserAgentPublisher.a(container);
    }
  }
}
