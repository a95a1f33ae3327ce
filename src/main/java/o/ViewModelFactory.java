package o;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory
{
    public final Context context;
    
    public ViewModelFactory(final RetainedComponentManager componentManager, final Context context) {
        this.context = context;
    }
    
    @Override
    public <T extends ViewModel> T create(final Class<T> clazz) {
        // The entry point is looked up through the context on every call, so each create builds a
        // new component.
        final RetainedComponentManager.BuilderEntryPoint entryPoint = (RetainedComponentManager.BuilderEntryPoint)EntryPointAccess.get(this.context, RetainedComponentManager.BuilderEntryPoint.class);
        final AppComponent.RetainedBuilder builder = (AppComponent.RetainedBuilder)entryPoint.retainedComponentBuilder();
        final AppComponent.RetainedComponent component = new AppComponent.RetainedComponent(builder.singletonComponent, null);
        // clazz is ignored and a ComponentViewModel is always returned. A caller asking for
        // another class gets a ClassCastException where the result is used.
        return (T)new RetainedComponentManager.ComponentViewModel(component);
    }
}
