/*
 * View contract for the homework list: takes a page of items with its count and student total.
 */
package app.inject.homework;

import co.valmera.app.data.model.homework.HomeworkDateItem;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public abstract interface HomeworkMvpView extends MvpView2
{
  abstract void showHomeworks(ArrayList<HomeworkDateItem> list, int count, int totalStudents);
}
