package io.swagger.client.model;

/**
 * Reply of GET /profile/{profileURL} for an unknown profile (no member is read).
 */
public class ProfileGetNotFound {
}
