package main

/**
 * What the main screen's view model is built with. The factory builds it with no arguments and
 * MainViewModel reads nothing from it.
 */
class MainDependencies
