/*
 * Bundles one permission value with a title, a text and an image int. It has no no-argument
 * constructor and no Gson annotations, so code builds it through the four-argument constructor.
 */
package co.valmera.app.data.model.base;

import rebus.permissionutils.PermissionEnum;

public class Permissions {

    public PermissionEnum permission;

    public String permissionTitle;

    public String permissionText;

    /**
     * Holds an int reference rather than image data; nothing here checks its value.
     */
    public int permissionImage;

    /**
     * Stores the arguments as given, with no null or range checks.
     */
    public Permissions(PermissionEnum permission, String permissionTitle, String permissionText, int permissionImage) {
        this.permission = permission;
        this.permissionTitle = permissionTitle;
        this.permissionText = permissionText;
        this.permissionImage = permissionImage;
    }

    public PermissionEnum getPermission() {
        return permission;
    }

    public void setPermission(PermissionEnum permission) {
        this.permission = permission;
    }

    public String getPermissionTitle() {
        return permissionTitle;
    }

    public void setPermissionTitle(String permissionTitle) {
        this.permissionTitle = permissionTitle;
    }

    public String getPermissionText() {
        return permissionText;
    }

    public void setPermissionText(String permissionText) {
        this.permissionText = permissionText;
    }

    public int getPermissionImage() {
        return permissionImage;
    }

    public void setPermissionImage(int permissionImage) {
        this.permissionImage = permissionImage;
    }
}
