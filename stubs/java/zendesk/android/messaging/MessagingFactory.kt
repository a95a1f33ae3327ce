// Stand-in for the Zendesk Messaging SDK interface zendesk.android.messaging.MessagingFactory.
package zendesk.android.messaging

interface MessagingFactory
