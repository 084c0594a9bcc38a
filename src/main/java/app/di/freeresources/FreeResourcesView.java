/*
 * View side of the free-resources screen, receiving the loaded tags for display.
 */
package app.di.freeresources;

import app.ui.base.MvpView2;

import co.valmera.app.data.model.base.NameId;

import java.util.ArrayList;

public interface FreeResourcesView extends MvpView2 {
    void showTags(ArrayList<NameId> tagsList);
}
