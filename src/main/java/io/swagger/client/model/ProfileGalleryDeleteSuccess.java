package io.swagger.client.model;

/**
 * Reply of a gallery picture deletion (no member is read).
 */
public class ProfileGalleryDeleteSuccess {
}
