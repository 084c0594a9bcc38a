/*
 * Holds a process-wide list of named groups. Each group is a list of ShapeItem entries that share
 * one icon, picked at random from six circle drawables. addEntry looks the group up with
 * indexOfGroup, creates it on first use, and otherwise appends to it and moves it to the end of
 * the list. clear empties every group.
 */
package app.cache.shapes;

import co.shield.lttok.R;

import app.main.core.ui.chat.model.ShapeGroup;
import app.main.core.ui.chat.model.ShapeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Keeps track of each group
public class ShapeRegistry {

    // Generate random shape for each new group
    public static Random random = new Random();
    public static final int[] shapeIcons = new int[]{
            R.drawable.shape_circle_black,
            R.drawable.shape_circle_blue,
            R.drawable.shape_circle_pink,
            R.drawable.shape_circle_pink_dark,
            R.drawable.shape_circle_yellow,
            R.drawable.shape_circle_red,
    };
    public static List<ShapeGroup> groups = new ArrayList<>();

    public static void clear() {
        groups.clear();
    }

    // Returns index of group or -1 in case not found
    public static int indexOfGroup(String groupName) {
        int count = groups.size();
        for (int index = 0; index < count; index++) {
            ShapeGroup group = groups.get(index);
            // The match on the group key is exact and case-sensitive.
            if (group.getKey().equals(groupName)) {
                return index;
            }
        }
        return -1;
    }

    // Adds a new entry into shapes registry
    public static void addEntry(String groupName, String entryName) {
        ShapeItem shape = new ShapeItem(groupName, entryName, false);
        int index = indexOfGroup(groupName);
        if (index == -1) {
            // group was not found
            shape.setIcon(shapeIcons[random.nextInt(shapeIcons.length)]);
            List<ShapeItem> items = new ArrayList<>();
            items.add(shape);
            groups.add(new ShapeGroup(groupName, items));
        } else {
            // group found
            ShapeGroup group = groups.remove(index);
            List<ShapeItem> items = group.getItems();
            if (items.size() > 0) {
                // Copies the first item's icon so every entry in a group shows the same shape; the
                // random pick below only covers a group whose item list is empty.
                shape.setIcon(items.get(0).getIcon());
            } else {
                shape.setIcon(shapeIcons[random.nextInt(shapeIcons.length)]);
            }
            items.add(shape);
            group.setItems(items);
            groups.add(group);
        }
    }
}
