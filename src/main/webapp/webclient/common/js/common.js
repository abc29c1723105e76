// Scripts that the web client's pages call: windows, links, the status messages (StatusMsg.jsp),
// requests and their loading sign (ConsoleLayout.jsp), and the right panel's drop-down lists
// (rightPanelList.jsp).

function openPopup(url, name, width, height) {
    return MM_openBrWindow(url, name, "width=" + width + ",height=" + height + ",resizable=yes,scrollbars=yes");
}

function openGraphWindow(url, name, width, height) {
    return openPopup(url, name, width, height);
}

function showPopUp(url, name, width, height) {
    return openPopup(url, name, width, height);
}

function openURLinNewWindow(url) {
    return window.open(url, "_blank");
}

function gotoURL(url) {
    location.href = url;
}

// A new infrastructure view, business view, rack or floor is added through the server's form, in a
// window of its own.
function AddCategory() {
    openPopup("/map/addCategory.do", "AddCategory", 500, 300);
}

function opennewMap() {
    openPopup("/map/addBusinessView.do", "AddBusinessView", 500, 300);
}

function opennewRack() {
    openPopup("/map/addRack.do", "AddRack", 500, 300);
}

function opennewFloor() {
    openPopup("/map/addFloor.do", "AddFloor", 500, 300);
}

// A device's custom link (RightPanelController), and each popup, in a window of that name.
function MM_openBrWindow(url, name, features) {
    var win = window.open(url, name, features);
    if (win) {
        win.focus();
    }
    return win;
}

// A CCTV view (the console's CCTV menu) fills the screen: it is meant for a wall screen.
function openFullWindow(url, name) {
    return openPopup(url, name, screen.availWidth, screen.availHeight);
}

// CustomDashboard.jsp: the list of every dashboard (allDashboards) to choose from.
function viewAllDashboards() {
    document.getElementById("allDashboards").style.display = "block";
}

function noFunction() {
    return false;
}

function trim(s) {
    return String(s).replace(/^\s+|\s+$/g, "");
}

function isNumeric(s) {
    return /^\d+(\.\d+)?$/.test(trim(s));
}

// StatusMsg.jsp: each message goes into its panel, which is then shown.
function showPanel(panelId, textId, message) {
    document.getElementById(textId).innerHTML = message;
    document.getElementById(panelId).style.display = "block";
}

function showMessage(message) {
    showPanel("opmInfoDiv", "opmInfoMsg", message);
}

function showError(message) {
    showPanel("opmErrDiv", "opmErrMsg", message);
}

function showErrorWithLink(message, link) {
    showPanel("opmErrDivWithLink", "opmErrMsgLink", message);
}

// The panel named by selector ("#id") fades out after delay ms, in duration ms.
function showAlertUpInfo(selector, delay, duration) {
    var panel = document.getElementById(selector.replace("#", ""));
    setTimeout(function () {
        panel.style.transition = "opacity " + duration + "ms";
        panel.style.opacity = "0";
        setTimeout(function () {
            panel.style.display = "none";
            panel.style.opacity = "";
        }, duration);
    }, delay);
}

function GetXmlHttpObject() {
    return new XMLHttpRequest();
}

// Shows the loading sign with this id, made at the top of the page the first time.
function displayAjaxImage(id) {
    var sign = document.getElementById(id);
    if (!sign) {
        sign = document.createElement("div");
        sign.id = id;
        sign.style.position = "fixed";
        sign.style.top = "0";
        sign.style.left = "45%";
        document.body.appendChild(sign);
    }
    sign.innerHTML = "Loading...";
    sign.style.display = "block";
}

// Puts content into the element (or the element with that id); an element left empty is hidden.
function displayAjaxContent(element, content) {
    if (typeof element == "string") {
        element = document.getElementById(element);
    }
    element.innerHTML = content;
    element.style.display = content ? "block" : "none";
}

// rightPanelList.jsp: a list opens on a click and closes a while after the mouse leaves it; the
// delete options of a custom link (floaterDiv) likewise.
var dropDivTimer = null;
var dropDiv1Timer = null;

function showthemall(id) {
    var lists = document.querySelectorAll(".ddMenuActions");
    for (var i = 0; i < lists.length; i++) {
        lists[i].style.display = "none";
    }
    clearhideDropDiv();
    document.getElementById(id).style.display = "block";
}

function delayhideDropDiv(ms, id) {
    clearhideDropDiv();
    dropDivTimer = setTimeout(function () {
        document.getElementById(id).style.display = "none";
    }, ms);
}

function clearhideDropDiv() {
    clearTimeout(dropDivTimer);
}

function delayhideDropDiv1(ms) {
    clearhideDropDiv1();
    dropDiv1Timer = setTimeout(function () {
        document.getElementById("floaterDiv").style.display = "none";
    }, ms);
}

function clearhideDropDiv1() {
    clearTimeout(dropDiv1Timer);
}
