/*
 * Robolectric runner that changes only the sandbox class-loader configuration; both agent test
 * classes run under it.
 */
package com.drataza.fota;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * android-all ships AOSP's own android.car classes without the vehicle's members; this runner
 * loads the stand-in in stubs/ instead.
 */
public class CarRunner extends RobolectricTestRunner {

    public CarRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Robolectric's sandbox loader skips every class under android.car. and its subpackages,
        // so the test classpath's copies are loaded, uninstrumented.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("android.car.").build();
    }
}
