package io.swagger.client.model;

/**
 * Reply of a failed gallery upload (no member is read).
 */
public class ProfileGalleryUploadUndefined {
}
