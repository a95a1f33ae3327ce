// Stand-in for the Zendesk Messaging SDK class zendesk.messaging.android.DefaultMessagingFactory.
package zendesk.messaging.android

import zendesk.android.messaging.MessagingFactory

class DefaultMessagingFactory : MessagingFactory
