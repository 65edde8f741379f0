// Stand-in for Azure Notification Hubs (com.microsoft.windowsazure.messaging): one registration
// of a push token, known by its id.
package com.microsoft.windowsazure.messaging;

public class Registration {
    private final String registrationId;

    Registration(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
