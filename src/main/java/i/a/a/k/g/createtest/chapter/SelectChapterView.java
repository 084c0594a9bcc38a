/*
 * View callback that receives the loaded chapters as a list of NameId entries.
 */
package i.a.a.k.g.createtest.chapter;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface SelectChapterView extends MvpView2 {
    void showChapters(ArrayList<NameId> chapters);
}
