package io.swagger.client.model;

/**
 * Progress part of a profile reply (no member is read).
 */
public class ProfileGetSuccessInformationBasicProgress {
}
