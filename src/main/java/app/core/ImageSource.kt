package app.core

/** Where an image is loaded from; an avatar's url mapper names the url it shows for one. */
interface ImageSource
