package app.core

/** A view drawn from a rendering; [Action] is what one of its text actions does when pressed. */
interface RenderView {
    interface Action
}
