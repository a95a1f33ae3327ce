package app.core;

import java.util.Set;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import ru.cynetro.tons.TonsApplication;

/**
 * The singleton component's interface: what the application and the runtime's component managers
 * ask of the graph.
 */
public abstract class DaggerBaseComponent implements GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract void injectApplication(TonsApplication application);

  public abstract Set<Boolean> emptyBooleanSet();

  public abstract FragmentInjectorProvider fragmentInjectorProvider();

  public abstract ServiceMembersInjector serviceInjector();
}
