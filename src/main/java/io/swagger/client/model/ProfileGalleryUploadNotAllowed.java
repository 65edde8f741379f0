package io.swagger.client.model;

/**
 * Reply of a refused gallery upload (no member is read).
 */
public class ProfileGalleryUploadNotAllowed {
}
