package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeResourcesTest extends ScreenTest {

    @Test
    public void studentOpensFreeStudyMaterialWithItsTags() throws Exception {
        FreeResourcesActivity resources = openFreeResources();
        assertEquals(2, resources.tags.size());
        assertEquals("Algebra, Geometry", resources.tv_tags.getText().toString());
        assertEquals(2, resources.resourcesFragment.studyMaterialAdapter.getItemCount());
        resources.tv_tags.performClick();
        ArrayList<NameId> picked = new ArrayList<>(resources.tags);
        picked.get(0).setIsSelected(true);
        shadowOf(resources).receiveResult(shadowOf(resources).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("PARAM_ITEMS", picked));
        assertEquals("Algebra", resources.tv_tags.getText().toString());
        assertEquals(1, resources.resourcesFragment.studyMaterialAdapter.getItemCount());
    }

    @Test
    public void studentOpensAFreeFolder() throws Exception {
        FreeResourcesActivity resources = openFreeResources();
        RecyclerView folders = resources.resourcesFragment.rv_folders_list;
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        StudyMaterialActivity folder = (StudyMaterialActivity) screen.get();
        assertEquals("Algebra notes", folder.getSupportActionBar().getTitle().toString());
        StudyMaterialFragment material = (StudyMaterialFragment) folder.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals(1, material.adapter.getItemCount());
    }

    @Test
    public void youtubeLinkIsCheckedAndAdded() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), AddResourceActivity.class.getName())
                .putExtra("PARAM_FREE_RESOURCE", true));
        AddResourceActivity add = (AddResourceActivity) screen.get();
        add.et_enter_link.setText("https://youtu.be/unknown0001");
        add.b_done.performClick();
        settle(1500);
        assertEquals(View.GONE, add.ll_video_metadata.getVisibility());
        assertEquals("Video not found", ShadowToast.getTextOfLatestToast());
        add.et_enter_link.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        add.b_done.performClick();
        settle(1500);
        assertEquals(View.VISIBLE, add.ll_video_metadata.getVisibility());
        assertEquals("Quadratic equations", add.et_enter_title.getText().toString());
        add.b_done.performClick();
        settle(1500);
        assertTrue(add.isFinishing());
    }

    private FreeResourcesActivity openFreeResources() throws Exception {
        signInAs("9000000002", "2345");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        for (int i = 0; i < home.tabFragments.size(); i++)
            if (home.tabFragments.get(i) instanceof BatchesFragment) home.viewPager.setCurrentItem(i);
        settle(1000);
        home.findViewById(R.id.b_view_study_material).performClick();
        settle(1500);
        return (FreeResourcesActivity) screen.get();
    }
}
