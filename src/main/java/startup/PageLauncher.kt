package startup

typealias PageLauncher = launcher.PageLauncher
