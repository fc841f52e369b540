/*
 * Robolectric tests that start MainActivity after consent, switch tabs, read the titles each list
 * shows, then tap an item and build DetailActivity from the started intent to check its views. The
 * helpers share the one activity field, and list must run for a tab before assertTitles or open is
 * used on it.
 */
package com.veldelia.android.sea.shell;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.android.sea.shell.activity.DetailActivity;
import com.veldelia.android.sea.shell.base.BaseFragmentPagerAdapter;
import com.veldelia.android.sea.shell.util.SPUtils;
import com.veldelia.android.sea.shell.view.NoScrollVP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The four tabs' lists, each from its own file, and the detail that a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private MainActivity activity;

    @Before
    public void startAfterConsent() {
        // Stored before setup so that the started activity treats consent as already given.
        SPUtils.getInstance().save("isFirstApp", 1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Checks the tab and returns the list that its page shows. */
    private RecyclerView list(int tab, int page) {
        activity.findViewById(tab).performClick();
        // Runs pending main-looper tasks so the tab click's effects are finished before the pager
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        NoScrollVP pager = activity.findViewById(R.id.view_pager);
        assertEquals(page, pager.getCurrentItem());
        // The fragment's view is the list itself for tabs built with createList, and a layout
        // holding recycler_view for the creatures tab.
        View view = ((BaseFragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        return view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void assertTitles(RecyclerView list, String... titles) {
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, so a list longer than the screen would compare just its
        // visible titles.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(text(list.getChildAt(i), R.id.item_title));
        }
        assertEquals(Arrays.asList(titles), shown);
    }

    /** Taps the item and checks the detail it opens: its title, and which optional views show. */
    private DetailActivity open(RecyclerView list, int position, int type, String title, int location, int image) {
        // The tap should start an activity; its intent is taken from the shadow, not run.
        list.getChildAt(position).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // -1 is the default, so a missing type extra fails instead of matching 0.
        assertEquals(type, intent.getIntExtra("type", -1));
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        assertEquals(title, text(root, R.id.app_title_bar));
        assertTrue(text(root, R.id.detail_content).length() > 0);
        // location and image are View visibility constants, VISIBLE or GONE, compared directly
        // with the detail's views.
        assertEquals(location, root.findViewById(R.id.detail_title_tip).getVisibility());
        assertEquals(location, root.findViewById(R.id.detail_title_layout).getVisibility());
        assertEquals(image, root.findViewById(R.id.detail_img).getVisibility());
        return detail;
    }

    @Test
    public void homeListsThePlacesAndTheDetailShowsTheLocationAndGoesBack() {
        RecyclerView home = list(R.id.rb_1, 0);
        assertTitles(home, "南海", "马里亚纳海沟", "大堡礁");
        // Position 1 is the second place; type 0, as HomeFragment passes, shows the location and
        // hides the image.
        DetailActivity detail = open(home, 1, 0, "马里亚纳海沟", View.VISIBLE, View.GONE);
        assertEquals("西太平洋马里亚纳群岛以东", text(detail.getWindow().getDecorView(), R.id.detail_title));
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void knowledgeAndStoriesShowNeitherLocationNorImageAndLongNamesAreCut() {
        RecyclerView knowledge = list(R.id.rb_2, 1);
        assertTitles(knowledge, "潮汐", "海水为什么是咸的");
        open(knowledge, 0, 1, "潮汐", View.GONE, View.GONE);
        RecyclerView stories = list(R.id.rb_4, 3);
        assertTitles(stories, "精卫填海", "郑和下西洋与海上丝绸之路");
        // The title bar cuts the 12-character story name to its first 10 characters.
        open(stories, 1, 1, "郑和下西洋与海上丝绸", View.GONE, View.GONE);
    }

    @Test
    public void creaturesShowPlantsFirstThenAnimalsWithTheirRoundedImages() {
        RecyclerView creatures = list(R.id.rb_3, 2);
        assertTitles(creatures, "海带", "紫菜");
        ((View) creatures.getParent()).findViewById(R.id.rb_animal).performClick();
        // Lets the list lay out the animal data before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTitles(creatures, "海豚", "海龟");
        // The list cell's image is taken before open starts the detail, so both views can be
        // checked afterwards.
        ImageView item = creatures.getChildAt(1).findViewById(R.id.item_img);
        // Type 2 opens a detail with no location but with the image.
        ImageView image = open(creatures, 1, 2, "海龟", View.GONE, View.VISIBLE).findViewById(R.id.detail_img);
        for (ImageView view : new ImageView[]{item, image}) {
            // Both the cell and the detail must show the haigui drawable as background and clip to
            // their outline, as Util.setImageRound sets it.
            assertEquals(R.drawable.haigui, shadowOf(view.getBackground()).getCreatedFromResId());
            assertTrue(view.getClipToOutline());
        }
    }
}
