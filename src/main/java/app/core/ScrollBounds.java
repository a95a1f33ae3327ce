/*
 * Keeps first and second as bounds built up by update calls, while inputFirst and inputSecond hold
 * the last raw, unswapped arguments. With reversed false, update(5, Integer.MIN_VALUE) followed by
 * update(Integer.MIN_VALUE, 9) leaves first at 5 and second at 9. offset and extent are not
 * touched here.
 */
package app.core;

/**
 * 保存一对边界值，可按方向交换两个输入.
 */
public class ScrollBounds {

  public int first = 0;
  public int second = 0;

  // Integer.MIN_VALUE 表示未设置.
  public int inputFirst = Integer.MIN_VALUE;
  public int inputSecond = Integer.MIN_VALUE;
  public int offset = 0;
  public int extent = 0;

  /** 为 true 时交换两个输入值. */
  public boolean reversed = false;

  /** 是否已调用过 update. */
  public boolean hasInput = false;

  public ScrollBounds() {}

  /** 记录输入，并更新不为 Integer.MIN_VALUE 的边界. */
  public void update(int first, int second) {
    inputFirst = first;
    inputSecond = second;
    hasInput = true;
    if (reversed) {
      if (second != Integer.MIN_VALUE) {
        this.first = second;
      }
      if (first != Integer.MIN_VALUE) {
        this.second = first;
      }
    } else {
      if (first != Integer.MIN_VALUE) {
        this.first = first;
      }
      if (second != Integer.MIN_VALUE) {
        this.second = second;
      }
    }
  }
}
