/*
 * Checks the data-binding mapper under Robolectric in four ways. Layout ids inflate to their
 * binding classes with each view field filled. The root tag must name the requested layout.
 * Layouts the mapper does not know give no binding. Every one of the 64 mapped layouts binds all
 * of its view and nested-binding fields.
 */
package com.dravitia.fourvideocallrandomcall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitia.fourvideocallrandomcall.DataBinderMapperImpl;
import com.dravitia.fourvideocallrandomcall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * All inflation in these tests goes through this one inflater, themed with the AppCompat light
     * no-action-bar style.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));

    @Test
    public void aLayoutIdInflatesToItsBindingWithItsViewsInTheirFields() {
        VideoBannerBinding banner = DataBindingUtil.inflate(inflater, R.layout.activity_details_one_new, null, false);
        assertEquals(R.id.imgFree, banner.imgFree.getId());
        assertEquals(R.id.nativeAdContainerOne, banner.nativeAdContainerOne.getId());
        // The included header layout is bound as its own nested binding and is reached through the
        // outer binding's field.
        assertTrue(banner.adviceHeader instanceof HeaderLayoutBinding);
        assertEquals(R.id.imgbackk, banner.adviceHeader.imgBack.getId());
        // The root view's tag is null once it is bound, yet getBinding still returns this same
        // binding object from the root.
        assertNull(banner.getRoot().getTag());
        assertSame(banner, DataBindingUtil.getBinding(banner.getRoot()));

        RoomListBaseBinding rooms = DataBindingUtil.inflate(inflater, R.layout.activity_new_dating, null, false);
        assertEquals(R.id.ImgRoom, rooms.imgRoom.getId());
    }

    @Test
    public void theRootTagMustNameTheLayout() {
        DataBinderMapper mapper = new DataBinderMapperImpl();
        View itemLog = inflater.inflate(R.layout.item_log, null);
        // A tag key of "layout/", then the layout name, then "_0" maps back to that layout's id.
        assertEquals(R.layout.item_log, mapper.getLayoutId("layout/item_log_0"));

        // Asking for item_message with a view tagged for item_log fails, and the message names
        // both the requested layout and the tag that was received.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, itemLog, R.layout.item_message));
        assertEquals("The tag for item_message is invalid. Received: layout/item_log_0", wrong.getMessage());

        // Once the tag is removed, both the single-view and the view-array forms of getDataBinder
        // throw.
        itemLog.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, itemLog, R.layout.item_log));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[]{itemLog}, R.layout.item_log));
    }

    @Test
    public void aLayoutTheMapperDoesNotKnowGivesNoBinding() {
        // A platform layout outside the mapper inflates to a null binding, and its tag key maps to
        // id 0.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/simple_list_item_1_0"));
    }

    @Test
    public void everyMappedLayoutInflatesToABindingWithAllItsViews() throws IllegalAccessException {
        SparseIntArray layouts = DataBinderMapperImpl.LAYOUT_INDEXES;
        // The count of mapped layouts is fixed here, so adding or removing a bound layout means
        // changing this number.
        assertEquals(64, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
            assertNotNull(binding);
            // Walks from the concrete binding class up to ViewDataBinding, so fields declared on
            // every class in between are checked too.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    boolean bound = View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields are skipped; every instance field holding a view or a nested
                    // binding must be non-null, and a failure names the class and the field.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
