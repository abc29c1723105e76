// Scripts of the console's header (rightLayout.jsp): its links open their windows, and the
// "Jump to" menu shows its rows in the element dropmenudiv while the mouse is over it.

function openWindow(url, name, width, height) {
    var win = window.open(url, name, "width=" + width + ",height=" + height + ",resizable=yes,scrollbars=yes");
    if (win) {
        win.focus();
    }
    return win;
}

function openHelp() {
    openWindow("https://www.example.com/help/", "Help", 800, 600);
}

var hidemenuTimer = null;

// Fills the menu with the rows of menuContents and shows it under obj, width wide.
function dropdownmenu(obj, e, menuContents, width) {
    clearhidemenu();
    var menu = document.getElementById("dropmenudiv");
    menu.innerHTML = menuContents.join("");
    menu.style.width = width;
    var box = obj.getBoundingClientRect();
    var left = box.left + window.pageXOffset;
    var maxLeft = document.documentElement.clientWidth + window.pageXOffset - menu.offsetWidth;
    menu.style.left = Math.max(0, Math.min(left, maxLeft)) + "px";
    menu.style.top = (box.bottom + window.pageYOffset) + "px";
    menu.style.visibility = "visible";
    return clickreturnvalue();
}

function hidemenu() {
    document.getElementById("dropmenudiv").style.visibility = "hidden";
}

function delayhidemenu() {
    clearhidemenu();
    hidemenuTimer = setTimeout(hidemenu, 500);
}

function clearhidemenu() {
    if (hidemenuTimer) {
        clearTimeout(hidemenuTimer);
        hidemenuTimer = null;
    }
}

// The menu is hidden when the mouse leaves it, not when it moves onto one of its own rows.
function dynamichide(e) {
    var menu = document.getElementById("dropmenudiv");
    if (!e.relatedTarget || !menu.contains(e.relatedTarget)) {
        delayhidemenu();
    }
}

// The menu's link only opens the menu: the page does not follow its "#".
function clickreturnvalue() {
    return false;
}
