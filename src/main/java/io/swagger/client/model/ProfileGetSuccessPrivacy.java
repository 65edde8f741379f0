package io.swagger.client.model;

/**
 * Privacy part of a profile reply (no member is read).
 */
public class ProfileGetSuccessPrivacy {
}
