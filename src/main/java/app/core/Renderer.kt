package app.core

/** A view drawn from a state that [render] updates: the tree's [Renderable] under the name the sheet uses. */
typealias Renderer<T> = Renderable<T>
