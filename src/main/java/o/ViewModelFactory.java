/*
 * Creates, for any requested class, a view model that wraps a newly built retained component. The
 * context's entry point supplies the retained component builder, whose app component seeds a new
 * RetainedComponent.
 */
package o;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public class ViewModelFactory implements ViewModelProvider.Factory
{
    public final Context context;
    
    public ViewModelFactory(final ActivityRetainedComponentManager componentManager, final Context context) {
        this.context = context;
    }
    
    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        final ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint entryPoint = EntryPoints.get(this.context, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint.class);
        final AppComponent.RetainedBuilder builder = (AppComponent.RetainedBuilder)entryPoint.retainedComponentBuilder();
        final AppComponent.RetainedComponent component = new AppComponent.RetainedComponent(builder.appComponent);
        // The requested class is never checked, so the caller must ask for
        // ActivityRetainedComponentViewModel or a supertype of it, or its use of the result fails
        // with a ClassCastException.
        return (T)new ActivityRetainedComponentManager.ActivityRetainedComponentViewModel(component);
    }
}
