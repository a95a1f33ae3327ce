/*
 * Wraps one target object and acts as one of four callbacks, each of which casts the target to the
 * type it needs. A swipe refresh reloads a page of an ItemsInOrderActivity, and a location success
 * updates an AddressMapActivity. One task continuation counts down a CountDownLatch, and the other
 * chains the two tasks of a TaskPair. Only the callback matching the target's type can be used;
 * any other throws ClassCastException.
 */
package app.core;

import android.location.Location;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.concurrent.CountDownLatch;

import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity;
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity;

public final class ActivityCallbacks implements Continuation3, TaskContinuation,
        Listeners.LocationSuccessListener, SuccessListener, SwipeRefreshLayout.OnRefreshListener {
  public final Object target;

  public ActivityCallbacks(final Object target) {
    this.target = target;
  }

  /**
   * Asks the activity's presenter to load currentPage again, so a refresh re-fetches the page
   * already reached.
   */
  @Override
  public void onRefresh() {
    ItemsInOrderActivity activity = (ItemsInOrderActivity) this.target;
    int INITIAL_PAGE = ItemsInOrderActivity.INITIAL_PAGE;
    NullChecks.checkParameter(activity, "this$0");
    int currentPage = activity.currentPage;
    activity.getPresenter().loadPage(currentPage);
  }

  /**
   * Hands the location to the presenter first, then refreshes the address and shows the location
   * on the activity.
   */
  @Override
  public void onSuccess(Object result) {
    AddressMapActivity activity = (AddressMapActivity) this.target;
    Location location = (Location) result;
    int REQUEST_LOCATION = AddressMapActivity.REQUEST_LOCATION;
    NullChecks.checkParameter(activity, "this$0");
    activity.getPresenter().setLocation(location);
    activity.updateAddress();
    activity.showLocation(location);
  }

  /**
   * Runs once the task completes and releases one count of the latch for a waiting thread; its own
   * result is null.
   */
  @Override
  public Object then(final Task task) {
    ((CountDownLatch) this.target).countDown();
    return null;
  }

  /**
   * Ignores the Void result, waits for both tasks of the pair via whenAll, then continues on the
   * pair's executor with both tasks passed to ContinuationAction.
   */
  @Override
  public com.google.android.gms.tasks.Task then(Object result) {
    TaskPair pair = (TaskPair) this.target;
    Void unused = (Void) result;
    com.google.android.gms.tasks.Task first = pair.first.getTask();
    com.google.android.gms.tasks.Task second = pair.second.getTask();
    return TaskUtils.whenAll(first, second).continueWith(pair.executor, new ContinuationAction(pair, first, second));
  }
}
