package session

typealias AppNavigator = account.AppNavigator
