/*
 * Plays several unrelated roles, and first and second mean different things in each. The map
 * methods turn each ClamResult event into a ConversationUpdate. They build access state through
 * the AccessStateFactory held in second, attach follow-up ConversationActions, and pass a trailing
 * integer code to the update. As a Glide encoder it unwraps a BitmapDrawable and hands the bitmap
 * to the encoder held in second. As a task continuation it uses type to choose between resending
 * an intent and clearing a pending request key. As a value source it builds a ServiceContext from
 * its two sources.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.android.gms.common.util.PlatformVersion;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import zendesk.conversationkit.android.model.Conversation;
import zendesk.conversationkit.android.model.Message;
import zendesk.conversationkit.android.model.User;

public class ConversationMapper
        implements ItemSource, ValueSource, Continuation3 {
    /**
     * Only then reads this: 3 takes the intent-resend path, and any other value takes the
     * deduplicator path.
     */
    public final int type;
    /**
     * Holds an update source, fragment, bitmap pool, context, deduplicator or context source,
     * depending on the constructor used.
     */
    public Object first;

    /**
     * For the map methods this must be an AccessStateFactory. For encoding and getValue it is the
     * wrapped encoder or value source.
     */
    public Object second;

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Uses the same strategy as the wrapped encoder.
        return ((ItemSource) this.second).getEncodeStrategy(options);
    }

    public ConversationUpdate mapAccessProvided(ClamResult.AccessProvided accessProvided, List list) {
        Result2<Object> result = accessProvided.result;
        // Always code 4 with fresh access, and unlike mapAccessRequested it does not check whether
        // the result failed.
        return new ConversationUpdate.WithResult(((AccessStateFactory) this.second).createAccess(accessProvided.config, accessProvided.credentials), list, null, result, 4);
    }

    public ConversationUpdate mapAccessRequested(ClamResult.AccessRequested accessRequested, List list) {
        ConversationUpdate.WithResult update;
        // A failure gives no access, drops the list and uses code 7. A success builds access,
        // keeps the list and uses code 4. Any other result subtype throws.
        if (accessRequested.result instanceof Result2.Failure) {
            update = new ConversationUpdate.WithResult(null, null, null, accessRequested.result, 7);
        } else {
            if (!(accessRequested.result instanceof Result2.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            AccessState accessState =
                    ((AccessStateFactory) this.second).createAccess(accessRequested.config, accessRequested.credentials);
            update = new ConversationUpdate.WithResult(accessState, list, null, accessRequested.result, 4);
        }

        return update;
    }

    public ConversationUpdate mapRealtimeStateChanged(ClamResult.RealtimeStateChanged realtimeStateChanged, List list) {
        // CONNECTED_REALTIME yields the RealtimeConnected action with code 5. Any other state
        // yields code 13 with just the list.
        return realtimeStateChanged.state == ConnectionState.CONNECTED_REALTIME ? new ConversationUpdate.WithAction(null, list, null, ConversationAction.RealtimeConnected.INSTANCE, 5) : new ConversationUpdate.WithResult(null, list, null, null, 13);
    }

    /**
     * Queues UpdateLocale only on success when the user's locale differs from the device tag. For
     * example, a stored "fr-FR" on a device set to "de-DE" queues "de-DE". A failure queues
     * nothing.
     */
    public ConversationUpdate mapUserLoaded(ClamResult.UserLoaded userLoaded, List list) {
        String string = Locale.getDefault().toLanguageTag();
        ArrayList types = new ArrayList();
        Result2<User> result = userLoaded.result;
        // areEqual accepts null, so a user with no stored locale counts as different and also
        // queues an update.
        if (result instanceof Result2.Success && !Intrinsics.areEqual(((User) ((Result2.Success) result).value).getLocale(), string)) {
            Intrinsics.checkNotNullExpressionValue(string, "deviceLocale");
            types.add(new ConversationAction.UpdateLocale(string));
        }

        return new ConversationUpdate.WithResult(null, list, types, userLoaded.result, 1);
    }

    public ConversationUpdate mapAccessRefreshed(ClamResult.AccessRefreshed accessRefreshed) {
        // Access is rebuilt from the config alone, with no credentials or list.
        AccessState accessState = ((AccessStateFactory) this.second).refreshAccess(accessRefreshed.config);
        return new ConversationUpdate.WithAction(accessState, null, null, ConversationAction.AccessUpdated.INSTANCE, 6);
    }

    /**
     * With a null user, access stays null and the action list is empty, but credentialsResult is
     * still passed on. SyncUser is added only when the user has conversations.
     */
    public ConversationUpdate mapUserCreated(ClamResult.UserCreated userCreated) {
        List types = new ArrayList();
        User user = userCreated.user;
        AccessState accessState = null;
        if (user != null) {
            accessState =
                    ((AccessStateFactory) this.second).userAccess(userCreated.config, userCreated.credentialsResult.value, user, userCreated.session);
            // PersistUser is always added before any SyncUser, so the actions keep that order.
            types.add(new ConversationAction.PersistUser(userCreated.user));
            if (!userCreated.user.getConversations().isEmpty()) {
                types.add(ConversationAction.SyncUser.INSTANCE);
            }
        }

        return new ConversationUpdate.WithResult(accessState, null, types, userCreated.credentialsResult, 2);
    }

    public ConversationUpdate mapMessageSent(ClamResult.MessageSent messageSent, List list) {
        Result2<Message> result = messageSent.result;
        // The result passes through with code 5 whether it succeeded or failed.
        return new ConversationUpdate.WithResult(null, list, null, result, 5);
    }

    public ConversationUpdate mapConversationCreated(ClamResult.ConversationCreated conversationCreated) {
        List list;
        // A success adds a single SyncUser. A failure adds nothing. Either way the code is 3 and
        // no list is kept.
        if (conversationCreated.result instanceof Result2.Success) {
            list = CollectionsKt.listOf(ConversationAction.SyncUser.INSTANCE);
        } else {
            list = CollectionsKt.emptyList();
        }

        Result2<Conversation> result = conversationCreated.result;
        return new ConversationUpdate.WithResult(null, null, list, result, 3);
    }

    public ConversationUpdate mapAccessRestored(ClamResult.AccessRestored accessRestored) {
        AccessState accessState = ((AccessStateFactory) this.second).refreshAccess(accessRestored.config);
        // Refreshed access is paired with an action that resumes the pending items carried by the
        // event.
        return new ConversationUpdate.WithAction(accessState, null, null, new ConversationAction.ResumePending(accessRestored.pending), 6);
    }

    public ConversationUpdate mapConnectionStateChanged(ClamResult.ConnectionStateChanged connectionStateChanged, List list) {
        ConversationUpdate conversationUpdate;
        // CONNECTED yields a SyncUser action with code 5. Any other state yields code 13 with the
        // list only, the same as mapRealtimeStateChanged.
        if (connectionStateChanged.state == ConnectionState.CONNECTED) {
            conversationUpdate = new ConversationUpdate.WithAction(null, list, null, ConversationAction.SyncUser.INSTANCE, 5);
        } else {
            conversationUpdate = new ConversationUpdate.WithResult(null, list, null, null, 13);
        }

        return conversationUpdate;
    }

    public ConversationUpdate mapConversationOpened(ClamResult.ConversationOpened conversationOpened, List list) {
        return new ConversationUpdate.WithAction(null, list, null, new ConversationAction.OpenConversation(conversationOpened.id), 5);
    }

    /**
     * Failure gives code 7 with no access. Success builds user access and adds SyncUser only when
     * the user has conversations. Other subtypes throw.
     */
    public ConversationUpdate mapUserAuthenticated(ClamResult.UserAuthenticated userAuthenticated) {
        Result2<User> result = userAuthenticated.result;
        ConversationUpdate.WithResult update;
        if (result instanceof Result2.Failure) {
            update = new ConversationUpdate.WithResult(null, null, null, result, 7);
        } else {
            if (!(result instanceof Result2.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            AccessStateFactory factory = (AccessStateFactory) this.second;
            ConfigValues config = userAuthenticated.config;
            SessionCredentials credentials = userAuthenticated.credentials;
            Result2.Success success = (Result2.Success) result;
            // The user's own session from the event is passed along with the credentials.
            AccessState accessState =
                    factory.userAccess(config, credentials, (User) success.value, userAuthenticated.session);
            ArrayList types = new ArrayList();
            if (!((User) success.value).getConversations().isEmpty()) {
                types.add(ConversationAction.SyncUser.INSTANCE);
            }

            update = new ConversationUpdate.WithResult(accessState, null, types, result, 2);
        }

        return update;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        Resource value = (Resource) data;
        BitmapDrawable drawable = (BitmapDrawable) value.get();
        BitmapResource bitmapValue = new BitmapResource(drawable.getBitmap(), (BitmapPool) this.first);
        return ((ItemSource) this.second).encode(bitmapValue, file, options);
    }

    public ConversationUpdate mapMessageQueued(ClamResult.MessageQueued messageQueued, List list) {
        // The message payload and target are wrapped into a queue action and returned with code 5.
        ConversationAction.QueueMessage queueMessage = new ConversationAction.QueueMessage(messageQueued.payload, messageQueued.target);
        return new ConversationUpdate.WithAction(null, list, null, queueMessage, 5);
    }

    public ConversationUpdate mapUserRestored(ClamResult.UserRestored userRestored) {
        ArrayList types = new ArrayList();
        AccessState accessState = null;
        // A success builds access and may add SyncUser and then OpenConversation, in that order. A
        // failure still returns code 2 with null access and no actions.
        if (userRestored.result instanceof Result2.Success) {
            User user = (User) ((Result2.Success) userRestored.result).value;
            accessState = ((AccessStateFactory) this.second).userAccess(userRestored.config, userRestored.credentials, user, userRestored.session);
            if (!user.getConversations().isEmpty()) {
                types.add(ConversationAction.SyncUser.INSTANCE);
            }

            String conversationId = userRestored.conversationId;
            // OpenConversation is added only when the event names a conversation.
            if (conversationId != null) {
                types.add(new ConversationAction.OpenConversation(conversationId));
            }
        }

        return new ConversationUpdate.WithResult(accessState, null, types, userRestored.result, 2);
    }

    public ConversationUpdate mapCredentialsResolved(ClamResult.CredentialsResolved credentialsResolved) {
        Result2<SessionCredentials> result = credentialsResolved.result;
        ConversationUpdate conversationUpdate;
        if (result instanceof Result2.Success) {
            AccessState accessState =
                    ((AccessStateFactory) this.second).createAccess(credentialsResolved.config, (SessionCredentials) ((Result2.Success) result).value);
            conversationUpdate = new ConversationUpdate.WithAction(accessState, null, null, ConversationAction.CredentialsApplied.INSTANCE, 6);
        } else {
            if (!(result instanceof Result2.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            AccessStateFactory factory = (AccessStateFactory) this.second;
            // Fails fast when no factory is set, even though the failure branch builds NoAccess
            // directly.
            Objects.requireNonNull(factory);
            NoAccessActionProcessor clamActionProcessor = new NoAccessActionProcessor();
            NoAccess await = new NoAccess(clamActionProcessor);
            // A failed credential lookup still gives code 6, with a NoAccess state around a new
            // processor in place of real access.
            conversationUpdate = new ConversationUpdate.WithResult(await, null, null, credentialsResolved.result, 6);
        }

        return conversationUpdate;
    }

    public ConversationUpdate mapConversationLoaded(ClamResult.ConversationLoaded conversationLoaded, List list) {
        Result2<Conversation> result = conversationLoaded.result;
        List optList;
        // RefreshConversation is queued only when loading succeeded and the event asked for a
        // refresh.
        if (result instanceof Result2.Success && conversationLoaded.refresh) {
            optList = CollectionsKt.listOf(new ConversationAction.RefreshConversation(((Conversation) ((Result2.Success) result).value).getId()));
        } else {
            optList = CollectionsKt.emptyList();
        }

        return new ConversationUpdate.WithResult(null, list, optList, conversationLoaded.result, 1);
    }

    public ConversationUpdate mapList(List list) {
        // Carries the list alone with code 13 and no result.
        return new ConversationUpdate.WithResult(null, list, null, null, 13);
    }

    public ConversationUpdate.WithResult mapUserCleared(ClamResult.UserCleared userCleared) {
        Result2<User> result = userCleared.result;
        ConversationUpdate.WithResult update;
        // Both known outcomes give the same update: code 7, no access, with the result passed on.
        // Only an unknown subtype throws.
        if (result instanceof Result2.Failure) {
            update = new ConversationUpdate.WithResult(null, null, null, result, 7);
        } else {
            if (!(result instanceof Result2.Success)) {
                throw new NoWhenBranchMatchedException();
            }

            update = new ConversationUpdate.WithResult(null, null, null, result, 7);
        }

        return update;
    }

    @Override
    public Object then(Task task) {
        switch (this.type) {
            case 3:
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object obj = Logger2.LOCK;
                // On Android O and above, a task result of 402 triggers one resend through
                // Logger2.sendIntent, continued on the calling thread. A null result there would
                // fail when unboxed. Otherwise the original task is returned unchanged.
                if (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) {
                    task = Logger2.sendIntent(context, intent).continueWith(Runnable::run, ResultContinuation.INSTANCE);
                }

                return task;
            default:
                RequestDeduplicator lock = (RequestDeduplicator) this.first;
                String key = (String) this.second;
                // The key is removed while holding the deduplicator's own monitor, so the removal
                // and other access under that lock do not interleave. The task is returned
                // unchanged.
                synchronized (lock) {
                    lock.pendingRequests.remove(key);
                    return task;
                }
        }
    }

    @Override
    public Object getValue() {
        // Builds a new ServiceContext on each call from the context in first and the helper
        // supplied by second.
        Context context =
                ((ContextSource) (ValueSource) this.first).getContext();
        Object compressor = ((ValueSource) this.second).getValue();
        return new ServiceContext(context, (ContextHelper) compressor);
    }

    public ConversationMapper(UpdateSource source, AccessStateFactory factory) {
        // Type 5 with the update source in first and the factory in second. The map methods read
        // only second.
        this.type = 5;
        this.first = source;
        this.second = factory;
    }

    public ConversationMapper(Fragment fragment) {
        // Type 1. second stays null, so the factory-based map methods cannot be used with this
        // instance.
        this.type = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.first = fragment;
    }

    /**
     * The caller chooses the type, for example 3 to make then take the intent-resend path.
     */
    public ConversationMapper(Object o, Object o2, int i) {
        int i2 = i;

        this.type = i2;
        this.first = o;
        this.second = o2;

    }
}
