/*
 * Stores the given UploadService in the service instance's uploadService field, with no other
 * work.
 */
package app.homework.upload;

import co.valmera.app.ui.common.attachment.AttachmentUploadService;

public final class AttachmentUploadServiceMembersInjector  {
  public static void injectPresenter(AttachmentUploadService instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }
}
