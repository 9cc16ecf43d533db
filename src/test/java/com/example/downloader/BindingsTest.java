/*
 * Inflates every generated view binding through its static inflate(LayoutInflater) method, which
 * it finds by reflection, and checks that each one yields a root view.
 */
package com.example.downloader;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.example.downloader.databinding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is wrapped in R.style.AppTheme so that the layouts resolve their theme
        // attributes against that style, not against whatever the bare application context
        // carries.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {AppBarMainBinding.class, FanNativeListLayoutBinding.class, ItemNativeListBinding.class,
                MjuActivityBinding.class, MjuAdsBinding.class, MjuMainBinding.class, MjuOfflineBinding.class,
                MjuOnlineBinding.class, MjuPlayerBinding.class, MjuPopupBinding.class, MjuSearchBinding.class,
                MjuSplashBinding.class, MoNativeLayoutBinding.class, SmartRateBinding.class};
        for (Class<?> binding : bindings) {
            // inflate is static, so invoke gets null as its target. A binding without that
            // one-argument overload makes getMethod throw NoSuchMethodException. A failed
            // inflation arrives wrapped in InvocationTargetException, and either one fails the
            // test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }
}
