package app.core

/** The icon a message receipt shows: 2 sending, 3 sent, 4 failed (see MessageLabelFormatter). */
typealias ReceiptIcon = Int
