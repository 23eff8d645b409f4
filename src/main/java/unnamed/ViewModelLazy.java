/*
 * Implements Kotlin's Lazy for a view model. On the first getValue it asks the producers for the
 * store and the factory, gets the model from a ViewModelProvider keyed by the model's class, and
 * caches it. isInitialized reports whether that first call has happened. Because ViewModelProvider
 * hands back an instance that is already in the store, a second lazy over the same store and class
 * returns the same model.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Creates a screen's view model on first use, from the store and factory its producers give, and
 * keeps it. Lifecycle 2.3.1 has no creation extras: its default factory already carries the
 * activity's application and intent extras, so extrasProducer is kept but not needed here.
 */
public final class ViewModelLazy implements Lazy<Object> {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        Object viewModel = this.cached;
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            // getJavaClass turns the Kotlin class into the Java class that ViewModelProvider uses
            // as its key.
            viewModel = new ViewModelProvider(store, factory).get(JvmClassMappingKt.getJavaClass(this.viewModelClass));
            // Once cached, later calls return this object without invoking the producers again.
            this.cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }
}
