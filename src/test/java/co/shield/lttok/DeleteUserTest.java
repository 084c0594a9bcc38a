/*
 * Tests the tutor's delete-users screen, whose list shows one CheckBox per user. rows flattens the
 * list into comma-separated names so a whole list can be compared at once. The failure tests point
 * calls at a closed port and check that the presenter records API_GET_USERS as pending. They then
 * restore the backend address and call onRetry to show the same request is repeated, including its
 * filter when one was chosen.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.network.api.RetrofitClients;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeleteUserTest extends ScreenTest {

    @Test
    public void deletesOneSelectedUserAndRefreshes() throws Exception {
        DeleteUserActivity delete = openDeleteUsers();
        // Five users are listed. Row 3 is Om User, the one ticked below and the only name gone
        // after the delete and refresh.
        assertEquals("Asha Signup, Dev Signup, Uma User, Om User, Lia User", rows(delete.rv_users));
        ((CheckBox) delete.rv_users.getChildAt(3)).setChecked(true);
        delete.delete_button.performClick();
        settle(1500);
        assertEquals("User deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Signup, Dev Signup, Uma User, Lia User", rows(delete.rv_users));
    }

    @Test
    public void failedUserListIsRetriedUnderItsTag() throws Exception {
        DeleteUserActivity delete = openDeleteUsers();
        pointAtClosedPort();
        // refreshUsers reloads after the port is closed, so the list ends up empty and the failed
        // call is kept under its tag.
        delete.refreshUsers();
        settle(1500);
        assertEquals("", rows(delete.rv_users));
        assertEquals("API_GET_USERS", ((BasePresenter<?>) delete.presenter).pendingTag);

        // Pointing this property back at the backend's address lets the call repeated by onRetry
        // succeed.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) delete.presenter).onRetry();
        settle(1500);
        assertEquals("Asha Signup, Dev Signup, Uma User, Om User, Lia User", rows(delete.rv_users));
    }

    @Test
    public void failedStudentListIsRetriedForStudents() throws Exception {
        DeleteUserActivity delete = openDeleteUsers();
        pointAtClosedPort();
        delete.tv_filter.performClick();
        // The filter dialog's content holds the role CheckBoxes. Ticking the second one reloads
        // the list filtered by role, which fails on the closed port.
        ViewGroup roles = (ViewGroup) ((ViewGroup) delete.filterDialog.findViewById(android.R.id.content)).getChildAt(0);
        ((CheckBox) roles.getChildAt(1)).setChecked(true);
        settle(1500);
        assertEquals("API_GET_USERS", ((BasePresenter<?>) delete.presenter).pendingTag);

        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) delete.presenter).onRetry();
        settle(1500);
        List<JsonObject> asked = backend.received("v2/users");
        // The last v2/users request, made by the retry, must still carry type 1 from the ticked
        // role box, so the retry repeats the filtered call rather than the plain list.
        assertEquals("1", asked.get(asked.size() - 1).getAsJsonObject("query").get("type").getAsString());
    }

    private DeleteUserActivity openDeleteUsers() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), DeleteUserActivity.class));
        settle(1500);
        return (DeleteUserActivity) screen.get();
    }

    /**
     * Joins each visible row's CheckBox text with commas. An empty list gives an empty string,
     * which the failure test compares against.
     */
    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++)
            text.append(i == 0 ? "" : ", ").append(((CheckBox) list.getChildAt(i)).getText());
        return text.toString();
    }
}
