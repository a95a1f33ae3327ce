/*
 * Tracks two child tasks, a primary and a secondary, each with a numeric state from 1 to 5, and
 * reports to an optional parent group as a single task. Every state change and state query runs
 * while holding the lock given to the constructor. When the primary succeeds, the secondary is
 * moved to state 1 and paused; when the secondary succeeds, the parent is told. The canNotify
 * checks ask the parent chain first, then accept the primary always and the secondary only once
 * primaryState is 5. A failure of either child is stored as 4 and passed up.
 */
package app.core;

/**
 * 表示两个子任务执行状态的节点。只要其中一个任务完成，那么该节点也会标记为完成。
 */
public final class DualTaskNode implements TaskGroup, Task3 {
  /**
   * 父节点，可能为 null
   */
  public final TaskGroup parent;
  /**
   * 主要任务
   */
  public volatile Task3 primary;
  /**
   * 次要任务
   */
  public volatile Task3 secondary;
  /**
   * 主任务的状态，取值为 1 到 5，初始为 3（已清除）
   */
  public int primaryState = 3;
  /**
   * 次任务的状态，取值为 1 到 5，初始为 3（已清除）
   */
  public int secondaryState = 3;
  /**
   * 同步锁
   */
  public final Object lock;

  /**
   * 创建一个新的节点
   *
   * @param lock   此节点使用的同步锁
   * @param parent 此节点的父节点
   */
  public DualTaskNode(Object lock, TaskGroup parent) {
    this.lock = lock;
    this.parent = parent;
  }

  /**
   * Any child that is not the secondary, including one that matches neither field, is handled here
   * as the primary.
   */
  @Override
  public void onChildSucceeded(Task3 child) {
    synchronized (lock) {
      if (!child.equals(secondary)) {
        // 主任务的通知：改变次任务的状态并通知次任务
        primaryState = 5;
        // The secondary is paused only if its state is not already 1, so repeated primary
        // successes do not pause it again until begin moves it to 2.
        if (secondaryState != 1) {
          secondaryState = 1;
          secondary.pause();
        }
      } else {
        // 次任务的通知，传递给父节点。
        secondaryState = 5;
        // Only a secondary success reaches the parent; a primary success stays inside this node.
        if (parent != null) {
          parent.onChildSucceeded(this);
        }
      }
    }
  }

  @Override
  public boolean canNotifyStarted(Task3 child) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyStarted(this)) && isNotifiableChild(child);
    }
  }

  @Override
  public boolean isCleared() {
    synchronized (lock) {
      return primaryState == 3 && secondaryState == 3;
    }
  }

  @Override
  public void onChildFailed(Task3 child) {
    synchronized (lock) {
      if (child.equals(primary)) {
        primaryState = 4;
      } else if (child.equals(secondary)) {
        secondaryState = 4;
      }

      // The parent hears of the failure even when the child matches neither field and no state
      // changed.
      if (parent != null) {
        parent.onChildFailed(this);
      }
    }
  }

  @Override
  public boolean isFailed() {
    synchronized (lock) {
      return primaryState == 4 || secondaryState == 4;
    }
  }

  /**
   * Returns true if the given child is the primary task, or if the primary state is 5 and
   * the given child is the secondary task.
   *
   * @param child the child task to check
   * @return {@code true} if notifications from the given child are accepted
   */
  public final boolean isNotifiableChild(Task3 child) {
    // Reads primaryState without taking the lock itself; the three canNotify methods call it while
    // they hold the lock.
    return child.equals(primary) || (primaryState == 5 && child.equals(secondary));
  }

  @Override
  public boolean canNotifyCompleted(Task3 child) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyCompleted(this)) && isNotifiableChild(child);
    }
  }

  @Override
  public boolean isEquivalentTo(Task3 other) {
    // Equal only to another DualTaskNode whose primary and secondary are each equivalent to this
    // node's, compared pair by pair.
    if (other instanceof DualTaskNode) {
      DualTaskNode second = (DualTaskNode) other;
      if (primary.isEquivalentTo(second.primary) && secondary.isEquivalentTo(second.secondary)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      // Only children in state 1 are moved to 2 and begun; a child in any other state is left as
      // it is.
      if (primaryState == 1) {
        primaryState = 2;
        primary.begin();
      }
      if (secondaryState == 1) {
        secondaryState = 2;
        secondary.begin();
      }
    }
  }

  @Override
  public boolean canNotifyCleared(Task3 child) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyCleared(this)) && isNotifiableChild(child);
    }
  }

  @Override
  public TaskGroup getRoot() {
    synchronized (lock) {
      // Recurses up the parent chain, so the root is the first node found with a null parent.
      return parent != null ? parent.getRoot() : this;
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only the primary is paused; secondaryState is left as it is.
      if (primaryState != 1) {
        primaryState = 1;
        primary.pause();
      }
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      // Asks the children rather than the stored states, so this is true as soon as either child
      // reports completion.
      return primary.isComplete() || secondary.isComplete();
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      // 清除主任务，次任务未清除时也清除。
      primaryState = 3;
      primary.clear();
      // The primary is cleared every time, but the secondary only when its state is not already 3,
      // so it is not cleared twice.
      if (secondaryState != 3) {
        secondaryState = 3;
        secondary.clear();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      // Running means that either state equals 1, the value that pause and onChildSucceeded
      // assign.
      return primaryState == 1 || secondaryState == 1;
    }
  }

}
